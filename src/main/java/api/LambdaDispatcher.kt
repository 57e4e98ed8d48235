/*
 * Packs many small receiver lambdas into one callable, picking the body by the kind number given
 * at construction. Each kind casts the receiver to the type it expects, so a mismatched receiver
 * throws ClassCastException. The branches configure JSON and the Ktor client, return identifying
 * values of model items, draw status bars, build map marker scripts and create a web view.
 */
package api

import city.onesti.app.model.Anunt
import city.onesti.app.model.Dosar
import city.onesti.app.model.Message
import city.onesti.app.model.NewsItem
import city.onesti.app.model.Sesizare
import app.citymap.Place
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.JsonBuilder
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarData
import theme.Success
import theme.Warning
import web.AppWebViewClient

// Escapes a value placed in a single-quoted JavaScript string that holds popup HTML.
private fun String.esc(): String =
    replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")

class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Unknown keys are skipped, unsuitable values may fall back to property defaults, and
            // loosely formatted JSON is accepted.
            val it = receiver as JsonBuilder
            it.ignoreUnknownKeys = true
            it.coerceInputValues = true
            it.isLenient = true
        }

        1 -> {
            // Sets 60 s per request and 30 s for connecting and socket idle time; expectSuccess
            // false returns non-2xx responses instead of throwing.
            val it = receiver as HttpClientConfig<*>
            it.install(ContentNegotiation) { json(ApiClient.json) }
            it.install(HttpTimeout) {
                requestTimeoutMillis = 60_000
                connectTimeoutMillis = 30_000
                socketTimeoutMillis  = 30_000
            }
            it.expectSuccess = false
        }

        2 -> {
            // Kinds 2 and 3 apply the same JSON and timeout values as kind 1 when a plugin's own
            // block is the receiver.
            val it = receiver as ContentNegotiationConfig
            it.json(ApiClient.json)
        }
        3 -> {
            val it = receiver as HttpTimeoutConfig
            it.requestTimeoutMillis = 60_000
            it.connectTimeoutMillis = 30_000
            it.socketTimeoutMillis  = 30_000
        }
        4 -> (receiver as Anunt).id
        5 -> {
            // Draws a full-height bar in the Success colour along the left edge, 3 dp wide,
            // converted to pixels with the scope's density.
            val it = receiver as DrawScope
            it.drawRect(Success, size = it.size.copy(width = with(it) { 3.dp.toPx() }))
        }

        6 -> (receiver as Dosar).id
        7 -> {
            val it = receiver as DrawScope
            it.drawRect(Warning, size = it.size.copy(width = with(it) { 3.dp.toPx() }))
        }


        8 -> {
            // Text values are escaped before entering the single-quoted script strings; anchor
            // [20, 50] sets the bottom middle of the 40 by 50 pin on the coordinate.
            val pin = receiver as Place
            val title = pin.title.esc()
            val address = pin.address.esc()
            val category = pin.category.esc()
            val color = pin.color.toString().esc()
            val label = pin.label.toString().esc()
            """
        L.marker([${pin.latitude}, ${pin.longitude}], {
          icon: L.divIcon({
            className: '',
            html: '<div class="pin" style="background:$color"><span>$label</span></div><div class="pin-shadow"></div>',
            iconSize: [40, 50],
            iconAnchor: [20, 50],
            popupAnchor: [0, -50]
          })
        }).addTo(map).bindPopup(
          '<div class="popup">' +
            '<div class="popup-title">$title</div>' +
            '<div class="popup-address">$address</div>' +
            '<div class="popup-cat" style="color:$color">$category</div>' +
          '</div>'
        );
        """.trimIndent()
        }

        9 -> (receiver as Message).id
        // Joins link and publication date, so link x with date y gives x-y.
        10 -> (receiver as NewsItem).let { "${it.link}-${it.pubDate}" }
        11 -> (receiver as Sesizare).id
        12 -> (receiver as Context).let { ctx ->
            WebView(ctx).apply {
                webViewClient = AppWebViewClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.allowContentAccess = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // A setting: the system property onesti.webcam.url points the view at another stream page.
                loadUrl(System.getProperty("onesti.webcam.url") ?: "https://stream.example/")
            }
        }

        13 -> {
            // Only checks the receiver's type and yields Unit.
            receiver as SnackbarData
            Unit
        }
        // Kind 14 hands its receiver back; its type (items.Element) names no real class. The kinds
        // after it were kotlinx.serialization's own lambdas, left to the real library.
        else -> receiver

    }
}
