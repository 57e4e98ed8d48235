/*
 * Drives the app's news flow under Robolectric against the portal that TestPortal starts. A home
 * tile opens an article and the back row returns. The Stiri Locale screen first lists every item,
 * and the Locale chip then narrows it. An item's detail loads its link into a WebView. The
 * @BeforeClass hook reads TestPortal.baseUrl so that the portal runs and the onesti.* URL
 * properties are set before the rule launches MainActivity. The helpers read the semantics tree
 * (has) and the classic View tree (webViews).
 */
package city.onesti.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class NewsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            // Read only for its side effect: the lazy initializer either reuses the onesti.api.url
            // property already set or starts a PortalStub and sets the properties.
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * True when at least one node in the merged semantics tree has exactly this text. It never
     * throws on zero or several matches, unlike onNodeWithText, so it can serve as a waitUntil
     * condition.
     */
    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun homeTileListLocalFilterAndDetail() {
        // a home news tile opens the detail, whose back row returns
        rule.waitUntil(10_000) { has("Lucrari de asfaltare pe Strada Republicii") }
        rule.onNodeWithText("Servicii").performScrollTo()
        rule.onNodeWithText("Lucrari de asfaltare pe Strada Republicii").performClick()
        rule.onNodeWithText("Stiri Onesti Demo").assertExists()
        rule.onNodeWithText("Inapoi").performClick()

        rule.openMenuItem("Stiri Locale")
        rule.waitUntil(10_000) { has("Locale") && has("Lucrari de asfaltare pe Strada Republicii") }
        // Reaching this national item shows that the unfiltered list still holds it, because
        // performScrollToNode fails when no child matches.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Prognoza meteo: ninsori in Moldova"))
        // the last one has no isLocal
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Concurs de sah pentru juniori"))

        rule.onNodeWithText("Locale").performClick()
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Iluminat festiv aprins pe Bulevardul Oituz"))
        // national and unmarked news are no longer anywhere in the list
        for (other in listOf("Prognoza meteo: ninsori in Moldova", "Concurs de sah pentru juniori")) {
            // performScrollToNode raises an AssertionError when no item matches, so each
            // assertThrows passes only if that title is gone from the filtered list.
            assertThrows(AssertionError::class.java) { list.performScrollToNode(hasText(other)) }
        }

        list.performScrollToNode(hasText("Targ de Craciun in Parcul Central"))
        rule.onNodeWithText("Targ de Craciun in Parcul Central").performClick()
        rule.onNodeWithText("Targ de Craciun in Parcul Central").assertExists()
        rule.onNodeWithText("Stiri Onesti Demo").assertExists()
        rule.onNodeWithText("12 decembrie 2026, 18:00").assertExists()
        // single() fails unless the whole view tree holds exactly one WebView, the one on this
        // detail screen.
        val webView = webViews(rule.activity.window.decorView).single()
        // The Robolectric shadow records the URL passed to loadUrl, so the test checks the request
        // without any page being fetched.
        assertEquals("https://news.example/onesti/targ-craciun", shadowOf(webView).lastLoadedUrl)
        rule.onNodeWithText("Inapoi").performClick()
        // Back leads to the list screen, which still shows the Locale chip.
        rule.onNodeWithText("Locale").assertExists()
    }

    /**
     * Depth-first walk that collects every WebView, not just the first, so single() above can also
     * catch a second one left in the tree.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
