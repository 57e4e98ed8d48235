/*
 * Draws a full-width section header row, tinted with the accent colour at low alpha, that holds an
 * accent label icon and the title text.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Label
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Accent
import theme.SpacingMd
import theme.SpacingSm
import theme.TextPrimary

// A section header: an accent-tinted full-width row with a label icon and small text.
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so whatever it adds is applied before the full width,
    // tinted background and padding set here.
    Row(
        modifier.fillMaxWidth()
            .background(Accent.copy(alpha = 0.1f))
            .padding(horizontal = SpacingMd, vertical = SpacingSm),
        horizontalArrangement = Arrangement.spacedBy(SpacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.AutoMirrored.Outlined.Label, null, Modifier.size(16.dp), tint = Accent)
        // Text at 11 sp with a 15 sp line height keeps the header compact next to the 16 dp icon.
        Text(text, color = TextPrimary, fontSize = 11.sp, lineHeight = 15.sp)
    }
}
