/*
 * Draws the face of one dosar card from a Dosar and a tint chosen by the caller. The tint colours
 * the left stripe, the status dot and label, and the chip's faint background. Priority picks its
 * own colour here and its icon through priorityIcon. Labels fall back to the raw field when no
 * label exists: the category label falls back to the category, and the status label to the status
 * string.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import city.onesti.app.model.Dosar
import theme.BodyText
import theme.CardPadding
import theme.DividerColor
import theme.MutedText

/**
 * The body of a dosar's list card (source form of the lowered ReportCardContent, variant 0): a
 * stripe in the status colour, the title with its priority icon, the category and location tags,
 * the counters and the status chip.
 */
@Composable
fun ReportCardContent(dosar: Dosar, tint: Color) {
    Row {
        // The stripe is 4dp wide and may stretch to the card's height, but never beyond 120dp.
        Box(Modifier.width(4.dp).heightIn(max = 120.dp).fillMaxHeight().background(tint))
        // Weighted 1f, the text column takes all the width the stripe leaves.
        Column(Modifier.padding(CardPadding).weight(1f)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The title's weight keeps room for the priority icon; a long title stops after
                // two lines with an ellipsis.
                Text(
                    dosar.title,
                    Modifier.weight(1f).padding(end = 8.dp),
                    color = BodyText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Priority is matched exactly and case-sensitively: "urgent" is red, "high" is
                // amber, and any other value, "Urgent" included, is grey.
                val priorityColor = when (dosar.priority) {
                    "urgent" -> Color(0xFFEF4444)
                    "high" -> Color(0xFFF59E0B)
                    else -> Color(0xFF6B7280)
                }
                Icon(priorityIcon(dosar.priority), null, Modifier.size(18.dp), tint = priorityColor)
            }
            Spacer(Modifier.height(6.dp))
            // The tags scroll sideways instead of wrapping, so long tags never make the card
            // taller.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Outlined.Category, null, Modifier.size(12.dp), tint = MutedText)
                    Spacer(Modifier.width(3.dp))
                    Text(dosar.categoryLabel ?: dosar.category, color = MutedText, fontSize = 12.sp)
                }
                // An empty location drops the tag together with its icon.
                if (dosar.location.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Outlined.LocationOn, null, Modifier.size(12.dp), tint = MutedText)
                        Spacer(Modifier.width(3.dp))
                        Text(dosar.location, color = MutedText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // For instance, 3 reports, 12 days open and 5 confirmations read "3 raportari | zi
                // 12 | 5 confirmari".
                Text("${dosar.sesizariCount} raportari", color = BodyText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                Text("|", color = DividerColor, fontSize = 12.sp)
                Text("zi ${dosar.daysOpen}", color = BodyText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                Text("|", color = DividerColor, fontSize = 12.sp)
                Text("${dosar.confirmations} confirmari", color = BodyText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
            Spacer(Modifier.height(8.dp))
            // The chip's background is the tint at 10% opacity, so the full-strength dot and label
            // stand out on it.
            Row(
                Modifier.clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.size(6.dp).clip(CircleShape).background(tint))
                // A status missing from statusLabels is shown as its raw string.
                Text(statusLabels[dosar.status] ?: dosar.status, color = tint, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
