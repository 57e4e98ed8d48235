/*
 * Holds a labelled detail line with an icon, plus a helper that maps a sesizare status string to
 * an icon. statusIcon matches only the exact strings "rezolvat" and "in lucru"; any other value,
 * an empty string included, gets the clock icon.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.HourglassTop
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

// A labelled detail line: icon, small label above its value.
@Composable
fun DetailRow(icon: ImageVector, label: String, value: String) {
    // Each line fills the width, with 8dp above and below and 12dp between the icon and the text.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null, Modifier.size(20.dp), tint = AppColors.TextSecondary)
        // Label and value differ only in size and colour: 12sp in the secondary colour against
        // 15sp in the primary colour.
        Column {
            Text(label, color = AppColors.TextSecondary, fontSize = 12.sp)
            Text(value, color = AppColors.TextPrimary, fontSize = 15.sp)
        }
    }
}

// The icon of a sesizare's status, matched as exactly as its colour is.
fun statusIcon(status: String): ImageVector = when (status) {
    "rezolvat" -> Icons.Outlined.CheckCircle
    "in lucru" -> Icons.Outlined.HourglassTop
    else -> Icons.Outlined.Schedule
}
