/*
 * Holds the content of a call-to-action row: a phone icon, a small gap and the "Suna acum" label.
 * Icon and text are tinted with the surface color so they stand out on a filled background.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorTokens
import app.ui.theme.DimenTokens

object SunaButtonContent {
    /**
     * Stored as a RowScope lambda so it can be passed directly as the content slot of a Row-based
     * composable.
     */
    val renderContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Phone, contentDescription = null, tint = ColorTokens.surface)
        Spacer(Modifier.width(DimenTokens.spacingSmall))
        Text(
            "Suna acum",
            color = ColorTokens.surface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
