/*
 * Renders a community message in one of two layouts, chosen by an integer kind: the full view used
 * in the chat's bottom sheet, and the compact body placed inside each list card. Both layouts
 * format createdAt through formatCreatedAt and fall back to the stored text when it does not
 * parse. MessageItem wraps the compact layout in a card whose tap writes the message into the
 * shared selection state.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SurfaceColor
import city.onesti.app.model.Message
import java.text.SimpleDateFormat
import java.util.Locale
import theme.ColorTokens
import theme.DimenTokens

// Source-level form of the lowered MessageViewer.kt: kind 0 the full message (bottom sheet) with
// the initial-letter avatar, name, long date and text; any other kind the card body with a short
// date and the text cut to 4 lines.
@Composable
fun MessageViewer(message: Message, kind: Int) {
    // Only 0 selects the full layout; every other value, including the 1 that MessageItem passes,
    // gets the card body.
    if (kind == 0) {
        Column(Modifier.padding(DimenTokens.sheetPadding)) {
            Row(horizontalArrangement = Arrangement.spacedBy(DimenTokens.rowSpacing), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(48.dp).clip(CircleShape).background(ColorTokens.avatarBackground), contentAlignment = Alignment.Center) {
                    // The avatar letter is the name's first character upper-cased with
                    // Locale.ROOT, so the device language does not change it; an empty name would
                    // make first() throw.
                    Text(message.name.first().toString().uppercase(Locale.ROOT), color = ColorTokens.avatarText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                // weight(1f) gives the name and date column all the row width left over after the
                // 48 dp avatar.
                Column(Modifier.weight(1f)) {
                    Text(message.name, color = ColorTokens.nameText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    // "5 martie 2024, 14:30"; the raw string when it does not parse
                    val date = try { formatCreatedAt(message.createdAt, "d MMMM yyyy, HH:mm") } catch (e: Exception) { message.createdAt }
                    Text(date, color = ColorTokens.dateText, fontSize = 12.sp)
                }
            }
            Spacer(Modifier.height(DimenTokens.spacing))
            HorizontalDivider(color = ColorTokens.divider)
            Spacer(Modifier.height(DimenTokens.spacing))
            Text(message.message, color = ColorTokens.bodyText, fontSize = 16.sp, lineHeight = 26.sp)
            Spacer(Modifier.height(DimenTokens.bottomSpacing))
        }
    } else {
        Column(Modifier.padding(DimenTokens.spacing)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(message.name, color = ColorTokens.nameText, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // "5 mar., 14:30"; the first 16 characters when it does not parse
                val date = try { formatCreatedAt(message.createdAt, "d MMM, HH:mm") } catch (e: Exception) { message.createdAt.take(16) }
                // The fallback keeps a date-and-time prefix: "2024-03-05 14:30:00", with a space
                // instead of T, fails to parse and shows as "2024-03-05 14:30".
                Text(date, color = ColorTokens.dateText, fontSize = 11.sp)
            }
            Spacer(Modifier.height(6.dp))
            // In the card the text stops at four lines with an ellipsis; the full text is read in
            // the sheet.
            Text(message.message, color = ColorTokens.bodyText, fontSize = 14.sp, lineHeight = 21.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Parses only the local pattern without a zone, in the default time zone, and formats with
 * Romanian month names. parse ignores trailing text but throws ParseException when the start does
 * not match, which both callers catch.
 */
private fun formatCreatedAt(createdAt: String, pattern: String): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro")).parse(createdAt)
        ?.let { SimpleDateFormat(pattern, Locale("ro")).format(it) } ?: createdAt

// One message card of the list; a tap selects the message, which opens its full view.
@Composable
fun MessageItem(message: Message, selected: MutableState<Message?>) {
    // The tap stores this message in the state owned by the chat screen, which opens the sheet
    // there.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { selected.value = message },
        colors = CardDefaults.cardColors(containerColor = SurfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        MessageViewer(message, 1)
    }
}
