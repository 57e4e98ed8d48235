package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.TextSecondary

// The bulletin card's action button: it reloads the bulletin.
object BulletinComposables {
    /**
     * "Actualizeaza" is the button's only spoken label, since the icon shows no text.
     */
    val actionButtonContent: @Composable () -> Unit = {
        Icon(Icons.Outlined.Refresh, "Actualizeaza", tint = TextSecondary)
    }
}
