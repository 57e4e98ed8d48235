package api

import city.onesti.app.model.Anunt
import city.onesti.app.model.Dosar
import city.onesti.app.model.Message
import city.onesti.app.model.NewsItem
import city.onesti.app.model.Sesizare
import app.citymap.Place
import colors.ColorScheme
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import android.content.Context
import android.webkit.WebView
import functions.LambdaCallback
import drawing.DrawingScope
import geometry.Sizes
import material.SnackbarData
import web.AppWebViewClient
import items.Element

// Escapes a value placed in a single-quoted JavaScript string that holds popup HTML.
private fun String.esc(): String =
    replace("\\", "\\\\").replace("'", "\\'").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")

class LambdaDispatcher(val kind: Int) : LambdaCallback {
    // Each kind casts the receiver to one fixed type; a receiver of another type throws
    // ClassCastException.
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            // Lenient decoding: unknown keys are skipped and values that do not fit fall back to
            // defaults.
            val it = receiver as JsonBuilder
            it.ignoreUnknownKeys = true
            it.coerceInputValues = true
            it.isLenient = true
        }

        1 -> {
            val it = receiver as HttpClientConfig<*>
            // Both plugins share the same values as kinds 2 and 3, so a timeout change belongs in
            // all places that set it.
            it.install(ContentNegotiation) { json(ApiClient.json) }
            it.install(HttpTimeout) {
                requestTimeoutMillis = 60_000
                connectTimeoutMillis = 30_000
                socketTimeoutMillis  = 30_000
            }
            // Error statuses come back as responses instead of throwing, so callers must check the
            // status.
            it.expectSuccess = false
        }

        2 -> {
            val it = receiver as ContentNegotiation.Config
            it.json(ApiClient.json)
        }
        3 -> {
            val it = receiver as HttpTimeout.HttpTimeoutCapabilityConfiguration
            it.requestTimeoutMillis = 60_000
            it.connectTimeoutMillis = 30_000
            it.socketTimeoutMillis  = 30_000
        }
        4 -> (receiver as Anunt).id
        5 -> {
            val it = receiver as DrawingScope
            val color = ColorScheme.fromArgb(4279286145L)
            val size = it.size()
            // Kinds 5 and 7 differ only in colour; both draw a bar 3 dp wide at the full height.
            DrawingScope.drawRectWithDefaults(0.0f, 122, color, Sizes.withWidth(it.toPx(3), size), it)
        }

        6 -> (receiver as Dosar).id
        7 -> {
            val it = receiver as DrawingScope
            val color = ColorScheme.fromArgb(4294286859L)
            val size = it.size()
            DrawingScope.drawRectWithDefaults(0.0f, 122, color, Sizes.withWidth(it.toPx(3), size), it)
        }


        8 -> {
            val pin = receiver as Place
            // Every field is escaped before it goes into the script, since each one ends up inside
            // a single-quoted string of popup HTML.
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
        // Link and publication date together form the key, so items that share a link stay
        // distinct.
        10 -> (receiver as NewsItem).let { "${it.link}-${it.pubDate}" }
        11 -> (receiver as Sesizare).id
        12 -> (receiver as Context).let { ctx ->
            WebView(ctx).apply {
                // The client is set before loadUrl so that the first navigation already goes
                // through it.
                webViewClient = AppWebViewClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Lets media start without a tap.
                settings.mediaPlaybackRequiresUserGesture = false
                settings.allowContentAccess = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                loadUrl("https://stream.example/")
            }
        }

        13 -> {
            // The cast only checks the type; the result is always Unit.
            receiver as SnackbarData
            Unit
        }
        14 -> receiver as Element
        15 -> kotlinx.serialization.descriptors.a(receiver as ClassSerialDescriptorBuilder)
        16 -> kotlinx.serialization.descriptors.b(receiver as ClassSerialDescriptorBuilder)
        17 -> kotlinx.serialization.json.JsonElementSerializer.a(receiver as ClassSerialDescriptorBuilder)

        else -> kotlinx.serialization.json.JsonObject.a(receiver as Map.Entry<String, JsonElement>)

    }
}
