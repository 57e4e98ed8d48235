/*
 * Shows a placeholder for an empty list: a muted icon above a centred, secondary-coloured message,
 * inside a column that fills its parent and scrolls vertically.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Centered icon and message for a list with nothing to show. */
@Composable
fun EmptyContent(icon: ImageVector, message: String) {
    Column(
        // Scrollable, so that a pull on an empty list still reaches its pullRefresh.
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so accessibility services read only the message
        // below it; its tint comes from the shared palette, as the text colour does.
        Icon(icon, contentDescription = null, modifier = Modifier.size(56.dp), tint = theme.TextMuted)
        Spacer(Modifier.height(12.dp))
        // Centre alignment matters once a long message wraps: without it, the wrapped lines would
        // sit flush left under a centred icon.
        Text(message, color = theme.TextSecondary, fontSize = 15.sp, textAlign = TextAlign.Center)
    }
}
