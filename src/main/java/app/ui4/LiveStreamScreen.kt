/*
 * Shows the city live camera: a 16:9 black frame holding a WebView made by a remembered
 * LambdaDispatcher, with a live badge over its top-left corner. Under the frame, in portrait only,
 * a dark panel shows the place name, the source line and a disclaimer. Orientation comes from the
 * current configuration, so rotating the device recomposes the screen and adds or drops the panel.
 */
package app.ui4

import android.content.res.Configuration
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import api.LambdaDispatcher
import theme.Highlight
import theme.SpacingLg
import theme.SpacingMd
import theme.SpacingSm
import theme.TextPrimary

// Source form of the lowered UiUtils.LiveStreamScreen (src/unbuilt/java/app/ui4/UiUtils.kt).
@Composable
fun LiveStreamScreen() {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        // video frame with the stream view and the live badge
        Box(Modifier.aspectRatio(16f / 9f).fillMaxWidth()) {
            // remember keeps one dispatcher for this composition, so recompositions reuse it
            // rather than building a new factory.
            val factory = remember { LambdaDispatcher(12) }
            // The dispatcher's result is cast to WebView; anything else it returns throws
            // ClassCastException when the view is created.
            AndroidView(factory = { factory(it) as WebView }, modifier = Modifier.fillMaxSize())
            // The badge is drawn after the stream view in the same Box, so it sits on top of it.
            // RoundedCornerShape(50) is a 50 percent corner radius, which turns the padded badge
            // into a pill.
            Box(
                Modifier.align(Alignment.TopStart).padding(SpacingSm).clip(RoundedCornerShape(50))
                    .background(Color(0xFFEF4444).copy(alpha = 0.9f)).padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(6.dp).clip(RoundedCornerShape(3)).background(Highlight))
                    Spacer(Modifier.width(5.dp))
                    Text("LIVE", color = Highlight, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                }
            }
        }

        // location info, portrait only
        if (!isLandscape) {
            // In landscape this panel is left out, so the video frame is the only content;
            // MainScreen also hides its bars for this route in landscape.
            Column(
                Modifier.fillMaxWidth().background(Color(0xFF111111)).padding(horizontal = SpacingLg, vertical = SpacingMd),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Place, null, Modifier.size(16.dp), tint = TextPrimary)
                    Text("Centru Oras, Onesti", color = Highlight.copy(alpha = 0.8f), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.height(4.dp))
                // Both lines are white at low alpha, the second one fainter, so they read as
                // secondary to the place name.
                Text("Transmisiune live 24/7 \u2022 sursa: camfeed.example", color = Color.White.copy(alpha = 0.4f), fontSize = 12.sp)
                Spacer(Modifier.height(2.dp))
                Text("Nu suntem afiliati Primariei Onesti", color = Color.White.copy(alpha = 0.3f), fontSize = 11.sp)
            }
        }
    }
}
