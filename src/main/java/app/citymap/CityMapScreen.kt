/*
 * Shows the town map in a WebView. places is read once from the bundled JSON. mapPage embeds one
 * marker script per place into a Leaflet page whose library, stylesheet and OpenStreetMap tiles
 * come from the network. CityMapScreen loads that HTML string with JavaScript on.
 */
package app.citymap

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import api.LambdaDispatcher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import web.AppWebViewClient

// The places shipped with the app: places.json beside this class.
internal val places: List<Place> by lazy {
    // With no leading slash the resource resolves next to Place's package; a missing file fails
    // the !! and throws on first access, and use closes the stream.
    val text = Place::class.java.getResourceAsStream("places.json")!!.use { it.readBytes().decodeToString() }
    // The root must be an object holding a "places" array; any other shape throws here.
    Json.decodeFromJsonElement(ListSerializer(Place.serializer()), Json.parseToJsonElement(text).jsonObject["places"]!!)
}

// The Leaflet page of the town: the map and one marker script (LambdaDispatcher kind 8) per place.
internal fun mapPage(places: List<Place>): String {
    // One dispatcher serves every place; each result is cast to String, and the scripts are joined
    // by newlines after the tile layer, so the map exists when they run.
    val marker = LambdaDispatcher(8)
    return """
<!DOCTYPE html>
<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1.0">
<link rel="stylesheet" href="https://unpkg.com/leaflet@1.9.4/dist/leaflet.css">
<script src="https://unpkg.com/leaflet@1.9.4/dist/leaflet.js"></script>
<style>
html, body, #map { height: 100%; margin: 0; }
.pin { width: 32px; height: 32px; margin: 0 auto; border: 3px solid #fff; border-radius: 50%; display: flex; align-items: center; justify-content: center; box-shadow: 0 2px 6px rgba(0,0,0,.3); }
.pin span { color: #fff; font: bold 14px sans-serif; }
.pin-shadow { width: 12px; height: 6px; margin: 4px auto 0; border-radius: 50%; background: rgba(0,0,0,.25); }
.popup-title { font: 600 14px sans-serif; }
.popup-address { color: #64748B; font: 12px sans-serif; }
.popup-cat { margin-top: 4px; font: 600 11px sans-serif; }
</style>
</head>
<body>
<div id="map"></div>
<script>
var map = L.map('map').setView([46.2500, 26.7667], 15);
L.tileLayer('https://tile.openstreetmap.org/{z}/{x}/{y}.png', { maxZoom: 19, attribution: '&copy; OpenStreetMap' }).addTo(map);
${places.joinToString("\n") { marker(it) as String }}
</script>
</body>
</html>
"""
}

@Composable
fun CityMapScreen() {
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                webViewClient = AppWebViewClient()
                // Without JavaScript neither Leaflet nor the marker scripts run, and the map div
                // stays empty.
                settings.javaScriptEnabled = true
                loadDataWithBaseURL(null, mapPage(places), "text/html", "UTF-8", null)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
