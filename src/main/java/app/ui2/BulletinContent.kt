/*
 * Draws a city bulletin with a header row, a divider, the bulletin script and its generation time.
 * The header row holds an icon, a title, an active-dosare count and an action button. kind picks
 * between the bare layout and the same layout inside a rounded card. The card variant does not
 * draw the content itself: it builds a second instance with kind 0 and invokes it inside a
 * Surface.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import city.onesti.app.model.Bulletin
import theme.AppColors

/**
 * kind 0 gives the bare content and any other value gives the card. textColor tints only the icon
 * and the count line, while the other texts use fixed AppColors values.
 */
class BulletinContent(val bulletin: Bulletin, val textColor: Color, val onAction: () -> Unit, val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // In the card variant this 24dp is inner padding, added on top of the 24dp the
                // Surface applies outside itself.
                Column(modifier = Modifier.padding(24.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(imageVector = Icons.Outlined.Campaign, contentDescription = null, modifier = Modifier.size(28.dp), tint = textColor)
                        Spacer(modifier = Modifier.width(10.dp))
                        // weight(1f) gives the title column all the width left after the icon and
                        // spacer, so the action button sits at the row's end.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = "Buletinul Orașului", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            Text(text = "${bulletin.activeDosare} dosare active", color = textColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        }
                        // onAction is passed straight through as the click handler, and the
                        // button's content comes from BulletinComposables.actionButtonContent.
                        IconButton(onClick = onAction, content = BulletinComposables.actionButtonContent)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Equal 16dp spacers above and below the divider separate the header from the
                    // script.
                    Divider(color = AppColors.divider)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(text = bulletin.script, color = AppColors.textPrimary, fontSize = 15.sp, lineHeight = 24.sp)
                    Spacer(modifier = Modifier.height(16.dp))
                    // generatedAt is inserted through its string form with no date formatting.
                    Text(text = "Generat: ${bulletin.generatedAt}", color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
            else -> Surface(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                shape = RoundedCornerShape(20.dp),
                color = AppColors.cardBackground
            ) { BulletinContent(bulletin, textColor, onAction, 0)() }
        }
    }
}
