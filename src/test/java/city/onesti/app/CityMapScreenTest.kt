/*
 * Opens the city map and checks the HTML page handed to its WebView. The page must hold one
 * Leaflet marker per place from the test places file, with titles escaped, and JavaScript must be
 * on so the page's script can run.
 */
package city.onesti.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class CityMapScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The places come from src/test/resources/app/citymap/places.json here: two, one with a quote.
    @Test
    fun mapPageHasOneMarkerPerPlaceWithEscapedTexts() {
        rule.openMenuItem("Harta Onesti")
        rule.onNodeWithText("Harta Onesti").assertExists()
        // findWebView is given the activity's decor view; the !! fails the test if it finds no
        // WebView.
        val webView = findWebView(rule.activity.window.decorView)!!
        // Robolectric keeps the last page passed to loadDataWithBaseURL, so the page text can be
        // read without rendering it.
        val page = shadowOf(webView).lastLoadDataWithBaseURL.data
        // Two places give two L.marker calls.
        assertEquals(2, Regex("""L\.marker\(""").findAll(page).count())
        // The quote in this title becomes &quot;.
        assertTrue(page.contains("""<div class="popup-title">Sala &quot;Test&quot; Onesti</div>"""))
        assertTrue(page.contains("""<div class="popup-title">Punct Doi</div>"""))
        // The markers are added by script, so the WebView must have JavaScript enabled.
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
