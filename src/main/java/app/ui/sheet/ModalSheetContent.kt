/*
 * Renders the body of a bottom sheet in one of two layouts, chosen by the kind value each time
 * renderContent composes. With kind 0, the untyped model and extra are cast to an Anunt and an
 * Android Context. That layout shows the Anunt's title, optional image, category, price,
 * description, contact details and dates, and its phone and email rows hand off to other apps
 * through startIfHandled. With any other kind, they are cast to a Dosar and a close callback. That
 * layout shows three counters, a Confirma button wired to onAction, location, category, opening
 * date, summary, an optional reply box and the list of sesizari. The class holds no mutable state:
 * everything comes from the constructor, and each layout sits in its own padded, vertically
 * scrolling Column.
 */
package app.ui.sheet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import city.onesti.app.model.Anunt
import city.onesti.app.model.Dosar
import coil.compose.AsyncImage
import app.screens.InfoRow as StatCard
import app.screens.formatDate as formatDosarDate
import theme.Accent
import theme.HeadingText
import theme.Primary
import theme.RadiusLg
import theme.RadiusMd
import theme.RadiusSm
import theme.SpacingLg
import theme.SpacingMd
import theme.SpacingSm
import theme.SpacingXs
import theme.SurfaceMuted
import theme.TextPrimary
import theme.TextSecondary

/**
 * Bottom sheet body.
 * kind 0: model is an [Anunt], onAction closes the sheet, extra is the [Context].
 * Otherwise: model is a [Dosar], onAction is the main button's action, extra closes the sheet.
 */
internal class ModalSheetContent(
    private val model: Any,
    private val onAction: () -> Unit,
    private val extra: Any,
    private val kind: Int
) {

    /**
     * Because this is a ColumnScope extension, it can only be called from inside a Column-style
     * scope, such as a sheet's content lambda. The casts below tie kind to the other constructor
     * arguments. With kind 0, a model that is not an Anunt or an extra that is not a Context
     * throws ClassCastException on first composition; any other kind with a non-Dosar model fails
     * the same way. Since kind is fixed per instance, one instance always renders the same branch.
     */
    @Composable
    fun ColumnScope.renderContent() {
        if (kind == 0) {
            val anunt = model as Anunt
            val context = extra as Context
            // Padding is applied outside verticalScroll, so the SpacingLg border stays fixed while
            // the content scrolls inside it. rememberScrollState keeps the scroll offset across
            // recompositions.
            Column(Modifier.padding(SpacingLg).verticalScroll(rememberScrollState())) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the width the close button does not need,
                    // which keeps the button pinned at the right edge. A title longer than two
                    // lines is cut at maxLines 2.
                    Text(
                        text = anunt.title,
                        modifier = Modifier.weight(1f).padding(end = SpacingSm),
                        color = HeadingText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2
                    )
                    // In this branch onAction is the close action, so the X button dismisses the
                    // sheet.
                    IconButton(onClick = onAction) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
                // Copying the property into a local lets the null check smart-cast it, and a null
                // path hides both the image and the spacer above it. The path is joined to the
                // base URL by plain string concatenation, so no separator is inserted between
                // them.
                val imagePath = anunt.imagePath
                if (imagePath != null) {
                    Spacer(Modifier.height(SpacingMd))
                    // Crop scales the image to fill the full-width, 220.dp-tall box and trims what
                    // overflows; the clip then rounds the corners with RadiusLg.
                    AsyncImage(
                        model = "https://portal.example".plus(imagePath),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(RadiusLg)),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(Modifier.height(SpacingMd))
                // SpaceBetween puts the category chip at the start of the row and the price badge
                // at the end.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chip background is Primary at 7% opacity, a light tint of the same color
                    // its text uses.
                    Box(
                        Modifier.clip(RoundedCornerShape(RadiusSm))
                            .background(Primary.copy(alpha = 0.07f))
                            .padding(horizontal = 8.dp, vertical = 3.dp)
                    ) {
                        Text(
                            text = anunt.category,
                            color = Primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Box(
                        Modifier.clip(RoundedCornerShape(RadiusMd))
                            .background(Accent.copy(alpha = 0.1f))
                            .padding(horizontal = 14.dp, vertical = 8.dp)
                    ) {
                        Text(
                            text = formatPrice(anunt.price),
                            color = Accent,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(Modifier.height(SpacingMd))
                Text(
                    text = anunt.description,
                    color = TextPrimary,
                    fontSize = 15.sp,
                    lineHeight = 23.sp
                )
                Spacer(Modifier.height(SpacingLg))
                // A divider with a SpacingLg gap on each side separates the Anunt details from the
                // contact block.
                HorizontalDivider(color = SurfaceMuted)
                Spacer(Modifier.height(SpacingLg))
                Text(
                    text = "Contact",
                    color = HeadingText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(SpacingSm))
                // Read once into a local so that both later null checks, the contact row and the
                // call button, smart-cast it; a null phone hides both.
                val phone = anunt.phone
                // The contact panel is a rounded SurfaceMuted box with rows spaced SpacingSm
                // apart. The name row always shows; the phone and email rows show only when their
                // values are non-null.
                Column(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(RadiusLg))
                        .background(SurfaceMuted)
                        .padding(SpacingMd),
                    verticalArrangement = Arrangement.spacedBy(SpacingSm)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpacingSm),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Outlined.Person,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Primary
                        )
                        Text(
                            text = anunt.contactName,
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                    // instead of placing the call, so no call permission is involved.
                    if (phone != null) {
                        Row(
                            Modifier.clickable {
                                context.startIfHandled(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                            },
                            horizontalArrangement = Arrangement.spacedBy(SpacingSm),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                Icons.Outlined.Phone,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Accent
                            )
                            Text(
                                text = phone,
                                color = Accent,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    // Uses the same local-copy pattern as phone, so the email row and its mailto:
                    // intent exist only for a non-null address.
                    val email = anunt.email
                    if (email != null) {
                        Row(
                            Modifier.clickable {
                                // ACTION_SENDTO with a mailto: URI limits the chooser to email
                                // apps. With none on the device the tap does nothing.
                                context.startIfHandled(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                            },
                            horizontalArrangement = Arrangement.spacedBy(SpacingSm),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                Icons.Outlined.Email,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Primary
                            )
                            Text(
                                text = email,
                                color = Primary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
                Spacer(Modifier.height(SpacingLg))
                // Both dates go through formatDate. SpaceBetween places the published date on the
                // left and the expiry date on the right.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = "Publicat: " + formatDate(anunt.createdAt),
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "Expira: " + formatDate(anunt.expiresAt),
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                }
                // This full-width button repeats the dial intent of the phone row, so the user can
                // dial by tapping either the number or the button. It disappears together with the
                // phone row when phone is null.
                if (phone != null) {
                    Spacer(Modifier.height(SpacingLg))
                    Button(
                        onClick = {
                            context.startIfHandled(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        shape = RoundedCornerShape(RadiusMd),
                        colors = ButtonDefaults.buttonColors(containerColor = Accent)
                    ) {
                        Text(text = "Suna")
                    }
                }
                // The trailing 40.dp space keeps the last item from sitting flush against the
                // bottom edge when scrolled to the end.
                Spacer(Modifier.height(40.dp))
            }
        } else {
            // Any non-zero kind lands here: model must be a Dosar and extra the close callback. In
            // this branch onAction drives the Confirma button instead of closing the sheet.
            val dosar = model as Dosar
            val onClose = extra as () -> Unit
            Column(Modifier.padding(SpacingLg).verticalScroll(rememberScrollState())) {
                // The close button gets its own right-aligned row above the title, unlike the
                // Anunt branch, where it shares the title row.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
                // The 30.dp end padding keeps the text short of the right edge. With no maxLines
                // set, a long title wraps in full.
                Text(
                    text = dosar.title,
                    modifier = Modifier.padding(end = 30.dp),
                    color = TextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(SpacingMd))
                // Three equal cells: each weight(1f) takes a third of the width left after the two
                // SpacingMd gaps. Each count is passed through toString as the first argument, so
                // a daysOpen of 12 becomes the string 12 next to the label Zile.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(SpacingMd)) {
                    StatCard(dosar.daysOpen.toString(), "Zile", Modifier.weight(1f))
                    StatCard(dosar.sesizariCount.toString(), "Raportari", Modifier.weight(1f))
                    StatCard(dosar.confirmations.toString(), "Confirmari", Modifier.weight(1f))
                }
                Spacer(Modifier.height(SpacingMd))
                // Confirma calls onAction directly. Nothing here closes the sheet or changes the
                // counts afterwards, so any refresh must come from the caller.
                Button(
                    onClick = onAction,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(RadiusLg),
                    colors = ButtonDefaults.buttonColors(containerColor = Primary)
                ) {
                    Text(text = "Confirma")
                }
                Spacer(Modifier.height(SpacingMd))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Outlined.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TextSecondary
                    )
                    Text(
                        text = dosar.location,
                        color = TextPrimary,
                        fontSize = 14.sp
                    )
                }
                // An empty category hides both the row and its spacer. The check is isNotEmpty, so
                // a string of only spaces still renders a row.
                if (dosar.category.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingSm))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Outlined.Category,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = TextSecondary
                        )
                        Text(
                            text = dosar.category,
                            color = TextPrimary,
                            fontSize = 14.sp
                        )
                    }
                }
                Spacer(Modifier.height(SpacingSm))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Outlined.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TextSecondary
                    )
                    // The opening date uses the formatDate imported from app.screens under the
                    // alias formatDosarDate, not the formatDate used in the Anunt branch.
                    Text(
                        text = "Deschis: " + formatDosarDate(dosar.openedAt),
                        color = TextPrimary,
                        fontSize = 14.sp
                    )
                }
                // An empty summary skips both the text and the SpacingMd spacer before it.
                if (dosar.summary.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingMd))
                    Text(
                        text = dosar.summary,
                        color = TextPrimary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
                // The box appears for any non-null reply. An empty string still draws the box with
                // its heading and a blank body.
                val response = dosar.primarieResponse
                if (response != null) {
                    Spacer(Modifier.height(SpacingMd))
                    // Modifier order matters here. clip comes first, so both the background and
                    // the left bar are cut to the rounded shape. drawBehind comes before padding,
                    // so size.height is the full box height and the 4.dp bar runs from top to
                    // bottom.
                    Box(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(RadiusMd))
                            .background(Color(0xFFECFDF5))
                            .drawBehind {
                                // accent bar along the left edge
                                drawRect(color = Color(0xFF065F46), size = Size(4.dp.toPx(), size.height))
                            }
                            .padding(SpacingMd)
                    ) {
                        Column {
                            Text(
                                text = "Raspuns Primarie",
                                color = Color(0xFF065F46),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = response,
                                color = Color(0xFF065F46),
                                fontSize = 14.sp,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
                // A null list and an empty list both render nothing, not even the header. With
                // three entries the header reads Raportari (3), followed by three cards.
                val reports = dosar.sesizari
                if (reports != null) {
                    if (reports.isNotEmpty()) {
                        Spacer(Modifier.height(SpacingLg))
                        Text(
                            text = "Raportari (" + reports.size + ")",
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(Modifier.height(SpacingSm))
                        // Cards appear in list order, each followed by a SpacingXs gap, including
                        // after the last one.
                        for (sesizare in reports) {
                            Box(
                                Modifier.fillMaxWidth()
                                    .clip(RoundedCornerShape(RadiusMd))
                                    .background(SurfaceMuted)
                                    .padding(SpacingSm)
                            ) {
                                Column {
                                    // A null location falls back to a fixed place name.
                                    Text(
                                        text = sesizare.location ?: "One\u0219ti",
                                        color = TextPrimary,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                    // Descriptions are capped at two lines with an ellipsis, so
                                    // each card stays compact however long the text is.
                                    Text(
                                        text = sesizare.description,
                                        color = TextSecondary,
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                    )
                                    Spacer(Modifier.height(4.dp))
                                    // Report dates use the same aliased formatter as the opening
                                    // date above.
                                    Text(
                                        text = formatDosarDate(sesizare.createdAt),
                                        color = TextSecondary,
                                        fontSize = 11.sp
                                    )
                                }
                            }
                            Spacer(Modifier.height(SpacingXs))
                        }
                    }
                }
                // The same trailing 40.dp space as in the Anunt branch.
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}

// Starts the intent; without an app that handles it (no dialer, no email app) nothing happens.
private fun Context.startIfHandled(intent: Intent) {
    // Only ActivityNotFoundException is caught. Any other exception from startActivity, such as a
    // SecurityException, still propagates to the calling click handler.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
