package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.about.ContactItem
import app.theme.AppColors
import city.onesti.app.model.Sesizare

// One detail of the weather card: a small icon and its value, on the card's primary colour.
@Composable
fun WeatherDetail(icon: ImageVector, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // The icon and text share OnPrimary at 85% alpha so both stay the same shade.
        Icon(icon, null, Modifier.size(14.dp), tint = AppColors.OnPrimary.copy(alpha = 0.85f))
        Text(text, color = AppColors.OnPrimary.copy(alpha = 0.85f), fontSize = 13.sp)
    }
}

// Opens the dialer with the contact's number, spaces removed.
fun callContact(context: Context, contact: ContactItem) {
    // ACTION_DIAL only fills in the dialer and places no call. Only spaces are removed, so "12 34"
    // becomes "tel:1234".
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone.replace(" ", ""))))
}

// Opens the sesizare's public page, the link that sharing sends.
fun openSesizare(context: Context, sesizare: Sesizare) {
    // The id is appended to the path as is. If no app handles the link, startActivity throws
    // ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/sesizari/" + sesizare.id)))
}
