/*
 * Draws the rows of the contact lists. ContactCard is a phone row that starts the dialer itself
 * from the Context it is given, while ListItemCard is a general row that hands its tap to the
 * caller's onClick. Both share one layout: a full-width clickable Row padded by SpacingMedium, a
 * leading icon, a weighted text column and a trailing icon.
 */
package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.BrandDark
import app.ui.theme.SpacingMedium
import app.ui.theme.SpacingSmall
import app.ui.theme.TextMuted
import app.ui.theme.TextSecondary

data class InstitutionAddress(val name: String, val address: String)

// One contact row; a tap opens the dialer with the number stripped of spaces.
@Composable
fun ContactCard(title: String, phone: String, icon: ImageVector, color: Color, context: Context) {
    /**
     * clickable comes before padding, so the tap area and its ripple cover the padded edge too.
     * ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is needed;
     * a phone of "12 34" becomes "tel:1234".
     */
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace(" ", "")))) }
            .padding(SpacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip runs before background, so the 10% alpha tint of the row colour fills a 36dp circle
        // behind the 18dp icon.
        Box(
            modifier = Modifier.size(36.dp).clip(CircleShape).background(color.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
        }
        Spacer(Modifier.width(SpacingSmall + 4.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = BrandDark, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(phone, color = TextSecondary, fontSize = 13.sp)
        }
        // The leading icon has a null description and screen readers skip it, so this trailing
        // icon carries the row's spoken label.
        Icon(Icons.Outlined.Phone, contentDescription = "Suna", modifier = Modifier.size(18.dp), tint = color)
    }
}

@Composable
fun ListItemCard(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // Same clickable-then-padding order as ContactCard; spacedBy puts the gap between the three
    // children, so no Spacer is needed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(SpacingMedium),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall + 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = TextSecondary)
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = BrandDark, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(subtitle, color = TextSecondary, fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = TextMuted)
    }
}
