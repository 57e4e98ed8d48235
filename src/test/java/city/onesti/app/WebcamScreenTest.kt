/*
 * Checks the Webcam Live screen in both orientations. Portrait shows the title bar, LIVE badge,
 * caption and disclaimer, and loads the portal's /webcam/ page with JavaScript on. Landscape keeps
 * the badge but drops the bars and the caption. findWebView is top-level, so other tests in the
 * package can use it too.
 */
package city.onesti.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.TestPortal
import testing.openMenuItem

// The first WebView in a view tree (AndroidView puts it among the activity's views).
fun findWebView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

@RunWith(AndroidJUnit4::class)
class WebcamScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun webcamShowsTheLiveBadgeCaptionAndStreamPage() {
        rule.openMenuItem("Webcam Live")
        rule.onNodeWithText("Webcam Live").assertExists()
        rule.onNodeWithText("LIVE").assertExists()
        rule.onNodeWithText("Centru Oras, Onesti").assertExists()
        rule.onNodeWithText("Nu suntem afiliati Primariei Onesti").assertExists()
        // The WebView belongs to the activity's View tree, not to the semantics tree, so it is
        // found by walking decorView.
        val webView = findWebView(rule.activity.window.decorView)!!
        // TestPortal sets onesti.webcam.url to this same root plus /webcam/, so the check expects
        // the app to load that setting unchanged.
        assertEquals(TestPortal.baseUrl.removeSuffix("/api") + "/webcam/", shadowOf(webView).lastLoadedUrl)
        // JavaScript is required to be on in the WebView's settings, not only the page loaded.
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeHidesTheTopBarAndTheCaption() {
        rule.openMenuItem("Webcam Live")
        rule.onNodeWithText("LIVE").assertExists()
        rule.onNodeWithText("Webcam Live").assertDoesNotExist()
        // Radio Onesti, the label of the radio bar, must be gone in landscape as well.
        rule.onNodeWithText("Radio Onesti").assertDoesNotExist()
        rule.onNodeWithText("Centru Oras, Onesti").assertDoesNotExist()
    }
}
