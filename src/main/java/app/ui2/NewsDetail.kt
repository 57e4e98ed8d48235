/*
 * Shows one news article full screen. A top row has a back action and a button that hands the
 * article link to the system URI handler. Below it, a header shows the title, the source and the
 * formatted date, and under that the page itself loads into an embedded WebView. Back can come
 * from the row or from the system back gesture, and both call the same onBackClick. The date goes
 * through detailDate, which tries two input formats and otherwise shows the raw text.
 */
package app.ui2

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import city.onesti.app.model.NewsItem
import java.text.SimpleDateFormat
import java.util.Locale
import theme.ColorTokens
import theme.DimenTokens
import theme.SpacingTokens

// Source-level form of the lowered NewsDetailScreen.kt (case 3: case 2 in a full-size surface):
// the back row and the round button that opens the article in the browser, the title, the source
// chip and the date, then the article itself in a WebView.
@Composable
fun NewsDetailScreen(newsItem: NewsItem, onBackClick: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    // While this screen is composed, system back is intercepted and routed to onBackClick, so the
    // caller can clear its selection instead of the activity closing.
    BackHandler(onBack = onBackClick)
    Surface(Modifier.fillMaxSize(), color = ColorTokens.background) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = DimenTokens.medium, vertical = DimenTokens.small + 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(Modifier.clickable(onClick = onBackClick), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ColorTokens.textDark)
                    Spacer(Modifier.width(6.dp))
                    Text("Inapoi", color = ColorTokens.textDark, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
                // This opens the link outside the app through the URI handler, while the WebView
                // below keeps showing the same page in place.
                IconButton(
                    onClick = { uriHandler.openUri(newsItem.link) },
                    modifier = Modifier.size(40.dp).clip(CircleShape).background(ColorTokens.primary.copy(alpha = 0.1f)),
                ) { Icon(Icons.AutoMirrored.Filled.OpenInNew, null, tint = ColorTokens.primary) }
            }
            HorizontalDivider(color = ColorTokens.divider)
            Column(Modifier.padding(horizontal = DimenTokens.large, vertical = DimenTokens.medium)) {
                // Long titles stop at three lines, so the header keeps a bounded height and leaves
                // room for the page.
                Text(newsItem.title, color = ColorTokens.textDark, fontSize = 19.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp, maxLines = 3)
                Spacer(Modifier.height(DimenTokens.small))
                Row(horizontalArrangement = Arrangement.spacedBy(DimenTokens.small), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.clip(RoundedCornerShape(SpacingTokens.small))
                            .background(ColorTokens.primary.copy(alpha = 0.07f))
                            .padding(horizontal = 8.dp, vertical = 3.dp)
                    ) { Text(newsItem.source, color = ColorTokens.primary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold) }
                    Text(detailDate(newsItem.pubDate), color = ColorTokens.textLight, fontSize = 12.sp)
                }
            }
            HorizontalDivider(color = ColorTokens.border)
            // factory runs once, when the view is created, so the link loads at that point; with
            // no update block, recomposition does not reload it. Setting a WebViewClient keeps
            // link taps inside this WebView instead of handing them to the browser.
            AndroidView(
                factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(newsItem.link) } },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

// The first of the ISO and RFC formats that parses gives "3 iunie 2024, 10:15"; else the raw text.
private fun detailDate(pubDate: String): String {
    val out = SimpleDateFormat("d MMMM yyyy, HH:mm", Locale("ro"))
    // Formats are tried in order: ISO first, then the RFC style with English names, because that
    // format spells day and month in English. parse reads from the start and ignores trailing
    // text, so "2024-06-03T10:15:00Z" parses without its Z.
    for (format in listOf(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro")), SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH))) {
        try {
            // A null parse jumps to the next format; a parse that throws is swallowed by the empty
            // catch, and the loop moves on as well.
            return out.format(format.parse(pubDate) ?: continue)
        } catch (e: Exception) {
        }
    }
    // When no format matches, for example "3 June", the text is shown unchanged.
    return pubDate
}
