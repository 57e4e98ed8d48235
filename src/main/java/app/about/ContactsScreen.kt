/*
 * Builds a Compose contacts screen: one vertically scrolling column that stacks a tappable header,
 * category headings, cards filled from the top-level contact lists, an inline institution list,
 * partner link cards, legal entries and a footer. ContactsContent holds two remembered booleans.
 * The legal list items set them to true, and while one is true a full-width dialog shows the
 * matching private text constant, with dismissal setting the flag back to false. ContactSection
 * turns a list of ContactItem into one card and passes each item's title, phone, icon, color and
 * the current context on to ContactCard. Every link and the header's call action go through the
 * composition's UriHandler, so the platform chooses the app that handles each URI.
 */
package app.about

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.ElectricBolt
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.LocalPolice
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Thermostat
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material.icons.outlined.ElectricBolt
import androidx.compose.material.icons.outlined.LocalFireDepartment
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.AppBackground
import app.ui.theme.BrandAccent
import app.ui.theme.BrandDark
import app.ui.theme.BrandHighlight
import app.ui.theme.BrandPrimary
import app.ui.theme.CardCornerRadius
import app.ui.theme.CardSurface
import app.ui.theme.ScreenPadding
import app.ui.theme.SpacingLarge
import app.ui.theme.SpacingMedium
import app.ui.theme.SpacingSmall
import app.ui.theme.TextMuted
import app.ui.theme.TextSecondary
import app.ui4.SectionTitle

/**
 * Draws the top banner as a card with a translucent highlight fill and border. The caller passes
 * in its UriHandler so the one read from LocalUriHandler is reused, and a tap hands the header's
 * tel: URI to it, leaving the choice of dialer app to the platform.
 */
@Composable
fun Header(uriHandler: UriHandler) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding)
            .padding(top = ScreenPadding),
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = BrandHighlight.copy(alpha = 0.1f)),
        border = BorderStroke(1.dp, BrandHighlight.copy(alpha = 0.4f))
    ) {
        // clickable comes before padding in the modifier chain, so the touch target and ripple
        // cover the padded area as well as the icon and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { uriHandler.openUri("tel:112") }
                .padding(ScreenPadding),
            horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes the icon decorative for accessibility, because the
            // text beside it already carries the meaning.
            Icon(Icons.Filled.Warning, contentDescription = null, tint = BrandHighlight)
            Text("Urgente: 112", color = BrandDark, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * This is the screen's root composable. Sections appear in the order they are called, and the two
 * dialogs are composed after the scrolling column, outside it.
 */
@Composable
fun ContactsContent() {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Each flag drives one dialog: the matching legal item sets it to true, and that dialog's
    // onDismiss resets it. Because it uses remember rather than rememberSaveable, the flag resets
    // to false when the activity is recreated, which closes any open dialog.
    var showTerms by remember { mutableStateOf(false) }
    var showPrivacy by remember { mutableStateOf(false) }

    // The whole column scrolls with verticalScroll rather than a lazy list, so every section and
    // every list entry is composed at once whether or not it is visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppBackground)
            .verticalScroll(rememberScrollState())
    ) {
        // Title card on the primary brand color, which wraps the shared SectionTitle.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            shape = RoundedCornerShape(CardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = BrandPrimary)
        ) {
            SectionTitle("Contacte")
        }

        Header(uriHandler)

    // Each category pairs a heading row with one ContactSection card built from the matching
    // top-level list.
    ContactCategory("Urgente", Icons.Filled.Warning)
    ContactSection(urgentContacts)

    ContactCategory("Administratie", Icons.Filled.LocationCity)
    ContactSection(adminContacts)

    ContactCategory("Utilitati", Icons.Filled.Build)
    ContactSection(utilityContacts)

    ContactCategory("Transport & Info", Icons.Filled.Train)
    ContactSection(transportContacts)

    // Institutions are drawn inline instead of through ContactSection because InstitutionAddress
    // only provides a name and an address, and these entries have no click action.
    ContactCategory("Institutii & Servicii", Icons.Filled.AccountBalance)
    // Individual institution contact info
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding),
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = CardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingSmall)
        ) {
            // Each institution becomes a two-line block of name over address, and spacedBy adds a
            // gap between blocks only, not above the first or below the last.
            institutionContacts.forEach { institution ->
                Column {
                    Text(institution.name, color = BrandDark, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    Text(institution.address, color = TextSecondary, fontSize = 12.sp)
                }
            }
        }
    }

    ContactCategory("Parteneri", Icons.Filled.Handshake)
    // Here clickable comes after both padding calls, so the tap area is the card itself and the
    // horizontal and bottom spacing stay inert.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding)
            .padding(bottom = SpacingSmall)
            .clickable { uriHandler.openUri("https://partner-media.example") },
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = CardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        TitleBlock("Partener media", "Vizitati site-ul", Modifier.fillMaxWidth())
    }
    // Same layout on the dark brand color; TitleBlock always tints its text with BrandAccent,
    // whatever the card's container color.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding)
            .padding(bottom = SpacingSmall)
            .clickable { uriHandler.openUri("https://partner-tech.example") },
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = BrandDark),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        TitleBlock("Partener tehnic", "Vizitati site-ul", Modifier.fillMaxWidth())
    }

    // Each legal item's onClick only flips a state flag, and the dialog itself opens on the next
    // recomposition, from the checks after the column.
    ContactCategory("Legal", Icons.Filled.Description)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding),
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = CardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        ListItemCard(
            icon = Icons.Filled.Description,
            title = "Termeni si conditii",
            subtitle = "Utilizare mesaje, responsabilitati, limitari",
            onClick = { showTerms = true }
        )
        ListItemCard(
            icon = Icons.Filled.Lock,
            title = "Politica de confidentialitate",
            subtitle = "Date colectate, drepturi utilizator",
            onClick = { showPrivacy = true }
        )
    }

        // Centered footer with app name, tagline, two link buttons and a credit line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ScreenPadding, vertical = SpacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Onesti Cognitive City", color = BrandDark, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(4.dp))
            Text("Portalul digital al orasului Onesti", color = TextSecondary, fontSize = 12.sp)
            Text("Radio AI - Meteo - Stiri - Date Deschise", color = TextSecondary, fontSize = 12.sp)
            Spacer(Modifier.height(ScreenPadding))
            Row(horizontalArrangement = Arrangement.spacedBy(SpacingMedium)) {
                TextButton(onClick = { uriHandler.openUri("https://portal.example") }) {
                    Text("Website")
                }
                // Without an email app openUri throws, and the tap does nothing.
                TextButton(onClick = { try { uriHandler.openUri("mailto:contact@portal.example") } catch (e: IllegalArgumentException) {} }) {
                    Text("Contact")
                }
            }
            Spacer(Modifier.height(ScreenPadding))
            Text("(c) 2025 Creat de Lumen Atelier", color = TextMuted, fontSize = 11.sp)
        }
        // Trailing space so the footer does not sit flush against the end of the scroll.
        Spacer(Modifier.height(SpacingLarge))
    }

    // Dialog opens its own window, so composing it after the column does not affect the screen's
    // layout. Calling onDismiss removes it from composition by clearing the flag.
    if (showTerms) {
        showTextDialog("Termeni si conditii", TERMENI) { showTerms = false }
    }
    if (showPrivacy) {
        showTextDialog("Politica de confidentialitate", POLITICA_CONFIDENTIALITATE) { showPrivacy = false }
    }
}

/**
 * Shows a title, a body text and a close button in a dialog. usePlatformDefaultWidth = false lets
 * the card fill the window width minus ScreenPadding on each side instead of the platform's
 * narrower dialog width. With default DialogProperties, a back press or a tap outside also calls
 * onDismiss, so there are three ways to close it.
 */
@Composable
fun showTextDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            shape = RoundedCornerShape(CardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = CardSurface)
        ) {
            // The column scrolls, so a long body stays readable inside the window, and because the
            // close button is inside the scrolled content it appears only after the end of the
            // text.
            Column(
                modifier = Modifier
                    .padding(ScreenPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(title, color = BrandDark, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(SpacingMedium))
                Text(text, color = TextSecondary, fontSize = 13.sp)
                // align(Alignment.End) in ColumnScope pushes this button to the right edge while
                // the text above stays start-aligned.
                TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                    Text("Inchide")
                }
            }
        }
    }
}

/**
 * Puts a whole list into a single card, with entries stacked directly in the card's column and no
 * spacing between them. An empty list gives an empty card. The context is read once here and
 * handed to every ContactCard.
 */
@Composable
fun ContactSection(contacts: List<ContactItem>) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding),
        shape = RoundedCornerShape(CardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = CardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        contacts.forEach { item ->
            ContactCard(
                title = item.title,
                phone = item.phone,
                icon = item.icon,
                color = item.color,
                context = context
            )
        }
    }
}

/**
 * Heading row for a category. The two padding calls add up, so the top gets SpacingSmall plus
 * SpacingMedium and the bottom only SpacingSmall; for example, with 8 dp and 12 dp the top gap is
 * 20 dp and the bottom gap 8 dp.
 */
@Composable
fun ContactCategory(title: String, icon: ImageVector) {
    Row(
        modifier = Modifier
            .padding(horizontal = ScreenPadding, vertical = SpacingSmall)
            .padding(top = SpacingMedium),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = BrandPrimary)
        Text(title, color = BrandDark, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Pill-shaped label whose selected flag, false by default, switches both the background and the
 * text color. Selected uses BrandAccent at 8% alpha for the fill and 70% for the text, unselected
 * uses AppBackground and TextSecondary.
 */
@Composable
fun InfoChip(label: String, selected: Boolean = false) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) BrandAccent.copy(alpha = 0.08f) else AppBackground)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = if (selected) BrandAccent.copy(alpha = 0.7f) else TextSecondary,
            fontSize = 12.sp
        )
    }
}

/**
 * The caller's modifier comes first and the vertical padding is appended, so the padding applies
 * inside whatever size the caller sets. Text is centered horizontally, which only spans the full
 * card when the caller passes fillMaxWidth, as both partner cards do.
 */
@Composable
fun TitleBlock(title: String, subtitle: String, modifier: Modifier) {
    Column(
        modifier = modifier.padding(vertical = SpacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = BrandAccent, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        Text(subtitle, color = BrandAccent.copy(alpha = 0.6f), fontSize = 11.sp)
    }
}

/**
 * Top-level lists are built once, when the file's properties are first initialised, and shared
 * across compositions. Phone numbers are kept as display strings with spaces, and each color is a
 * Color(Long) ARGB literal whose 0xFF prefix means fully opaque.
 */
val urgentContacts = listOf(
    ContactItem("Urgente", "112", Icons.Filled.Warning, Color(0xFFEF4444)),
    ContactItem("Ambulanta Onesti", "0234 323 111", Icons.Filled.LocalHospital, Color(0xFFEF4444)),
    ContactItem("Pompieri ISU Bacau", "0234 312 222", Icons.Filled.LocalFireDepartment, Color(0xFFF97316))
)

/**
 * Every entry in this list uses the same color, so the group shows a single accent.
 */
val adminContacts = listOf(
    ContactItem("Primaria Onesti", "0234 313 011", Icons.Filled.LocationCity, Color(0xFF3B82F6)),
    ContactItem("Politia Locala", "0234 313 112", Icons.Filled.Shield, Color(0xFF3B82F6)),
    ContactItem("Politia Municipala", "0234 312 034", Icons.Filled.LocalPolice, Color(0xFF3B82F6)),
    ContactItem("Spitalul Municipal", "0234 323 111", Icons.Filled.LocalHospital, Color(0xFF3B82F6)),
    ContactItem("Serviciul Taxe", "0234 313 850", Icons.Filled.Receipt, Color(0xFF3B82F6))
)

/**
 * Colors differ by entry here, and two entries use outlined icon variants to stand apart from
 * their filled neighbours.
 */
val utilityContacts = listOf(
    ContactItem("E.ON Gaz (avarii)", "0800 800 928", Icons.Outlined.LocalFireDepartment, Color(0xFFF59E0B)),
    ContactItem("Delgaz Grid", "0800 800 048", Icons.Filled.ElectricBolt, Color(0xFFF59E0B)),
    ContactItem("Electrica (deranjamente)", "0800 89 23", Icons.Outlined.ElectricBolt, Color(0xFFF59E0B)),
    ContactItem("CRAB Apa/Canal", "0234 510 005", Icons.Filled.WaterDrop, Color(0xFF0EA5E9)),
    ContactItem("Termoserv", "0234 546 200", Icons.Filled.Thermostat, Color(0xFFF59E0B)),
    ContactItem("Salubritate Onesti", "0234 321 030", Icons.Filled.Delete, Color(0xFF10B981))
)

/**
 * Shown in list order under the "Transport & Info" heading.
 */
val transportContacts = listOf(
    ContactItem("Informatii CFR", "021 9521", Icons.Filled.Train, Color(0xFF8B5CF6)),
    ContactItem("Autogara Onesti", "0234 312 651", Icons.Filled.DirectionsBus, Color(0xFF8B5CF6)),
    ContactItem("Posta Romana", "0234 575 940", Icons.Filled.Mail, Color(0xFF8B5CF6)),
    ContactItem("Protectia Consumatorului", "0800 801 227", Icons.Filled.Group, Color(0xFF8B5CF6))
)

/**
 * Several institutions share an address string; each entry is rendered as given, with no grouping
 * or deduplication.
 */
val institutionContacts = listOf(
    InstitutionAddress("Primaria Municipiului Onesti", "Str. Republicii, nr. 15"),
    InstitutionAddress("Consiliul Local Onesti", "Str. Republicii, nr. 15"),
    InstitutionAddress("Gara CFR Onesti", "Str. Garii, nr. 1"),
    InstitutionAddress("Evidenta Populatiei", "Str. Libertatii, nr. 27"),
    InstitutionAddress("ANAF - Administratia Fiscala", "Str. Republicii, nr. 64"),
    InstitutionAddress("Casa de Asigurari de Sanatate", "Str. Libertatii, nr. 12"),
    InstitutionAddress("Judecatoria Onesti", "Str. Victor Babes, nr. 1"),
    InstitutionAddress("Casa de Cultura Onesti", "Str. Republicii"),
    InstitutionAddress("Biblioteca Municipala", "Str. Republicii")
)

/**
 * trimIndent removes the common leading indent and the blank first and last lines. The result goes
 * into one Text, so line breaks and "- " bullets show as plain text and section headings get no
 * extra styling.
 */
private val TERMENI = """
Prin utilizarea aplicatiei Onesti Cognitive City, acceptati urmatorii termeni:

Utilizarea platformei
Aplicatia ofera acces la servicii comunitare digitale ale orasului Onesti, inclusiv radio live, stiri, meteo, mesaje comunitare, anunturi si sesizari.

Mesaje si continut
Mesajele trimise prin platforma sunt verificate de administrator inainte de publicare. Nu este permis continut ofensator, ilegal sau inselator.

Anunturi
- Anunturile vor fi verificate de administrator inainte de publicare
- Nu se va publica continut ofensator, ilegal sau inselator
- Anunturile sunt vizibile public timp de 30 de zile
- Datele de contact furnizate vor fi afisate public
- Administratia isi rezerva dreptul de a refuza orice anunt
- Nu sunt percepute taxe pentru publicarea anunturilor

Sesizari
Sesizarile sunt transmise autoritatilor competente. Datele personale (nume, email, telefon) sunt utilizate exclusiv pentru procesarea sesizarii.

Limitarea raspunderii
Platforma este oferita "ca atare". Nu garantam disponibilitatea neintrerupta a serviciilor sau acuratetea datelor furnizate de surse externe (meteo, stiri, cursuri valutare).
""".trimIndent()

/**
 * Same treatment as the terms text: a private constant with trimIndent, shown unformatted in one
 * Text inside the scrolling dialog.
 */
private val POLITICA_CONFIDENTIALITATE = """
Date colectate
Aplicatia Onesti Cognitive City colecteaza doar datele necesare functionarii serviciilor:

- Mesaje comunitate: Numele si textul mesajului
- Sesizari: Nume, email, telefon (optional), locatie, descriere si imagine
- Anunturi: Nume contact, telefon, email si detalii anunt

Utilizarea datelor
Datele sunt utilizate exclusiv pentru:
- Afisarea mesajelor aprobate pe platforma comunitara
- Procesarea si urmarirea sesizarilor catre autoritati
- Publicarea anunturilor si facilitarea contactului intre utilizatori

Stocarea datelor
Datele sunt stocate pe serverele platformei. Mesajele sunt moderate prin intermediul OpenAI pentru filtrarea continutului nepotrivit.

Servicii terte
Aplicatia utilizeaza servicii terte pentru:
- OpenWeatherMap - date meteo si calitatea aerului
- Surse RSS - agregarea stirilor locale si nationale
- OpenAI - moderarea automata a mesajelor

Drepturile utilizatorilor
Puteti solicita stergerea datelor personale prin contactarea administratorului la adresa disponibila pe portal.example.

Contact
Pentru intrebari privind confidentialitatea: portal.example
""".trimIndent()
