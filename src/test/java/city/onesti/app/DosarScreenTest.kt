/*
 * Exercises the dosare screen inside the full activity against the test portal. The first test
 * switches between the active and resolved tabs, then opens one active dosar and confirms it. It
 * checks both the thank-you text and the count stored on the portal. The second test starts with
 * the dosare source failing and checks that pulling down on the empty list loads them once the
 * source is back.
 */
package city.onesti.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.TestPortal
import testing.openMenuItem

// a phone-sized screen: the stats row and the bulletin card leave the list no room on the default one
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class DosarScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Reads a dosar's count straight from the portal, so the check does not depend on what the
     * screen shows.
     */
    private fun confirmations(id: Int) =
        TestPortal.get("/dosare/$id")["dosar"]!!.jsonObject["confirmations"]!!.jsonPrimitive.int

    @Test
    fun tabsListOpenAndResolvedDosareAndConfirmingCountsOnThePortal() {
        rule.openMenuItem("Dosare Active")
        rule.waitUntil(10_000) { shown("Groapa periculoasa pe Strada Republicii") }
        // 2 of the 5 dosare are resolved
        rule.onNodeWithText("40%").assertExists()
        rule.onNodeWithText("Zile medie").assertExists()
        rule.onNodeWithText("Iluminat defect in Parcul Central").assertExists()

        // The matcher takes the node that both shows the text and can be clicked, which is the tab
        // itself.
        rule.onNode(hasText("Rezolvate") and hasClickAction()).performClick()
        rule.waitUntil(5_000) { shown("Semafor blocat pe Bulevardul Oituz") }
        // The resolved tab hides the open dosar.
        rule.onNodeWithText("Groapa periculoasa pe Strada Republicii").assertDoesNotExist()

        rule.onNode(hasText("Active") and hasClickAction()).performClick()
        rule.waitUntil(5_000) { shown("Iluminat defect in Parcul Central") }
        // The count is read right before confirming, because each run of this test raises it by
        // one.
        val before = confirmations(2)
        rule.onNodeWithText("Iluminat defect in Parcul Central").performClick()
        // the detail is reloaded with its reports
        rule.waitUntil(5_000) { shown("Doi stalpi nu functioneaza.") }
        rule.onNodeWithText("Confirma").performClick()
        // The thank-you text carries the new count, one above the count read before.
        rule.waitUntil(5_000) { shown("Multumim! ${before + 1} persoane au confirmat.") }
        assertEquals(before + 1, confirmations(2))
    }

    @Test
    fun pullOnTheEmptyListReloads() {
        // Only the screen's first load runs with dosare failing; the swipe comes after the block,
        // when the source is back.
        TestPortal.without("dosare") {
            rule.openMenuItem("Dosare Active")
            rule.waitUntil(10_000) { shown("Niciun dosar activ") }
        }
        rule.onNodeWithText("Niciun dosar activ").performTouchInput {
            // A 300dp downward drag from the middle of the empty text triggers the
            // pull-to-refresh.
            swipeDown(startY = centerY, endY = centerY + 300.dp.toPx())
        }
        rule.waitUntil(10_000) { shown("Groapa periculoasa pe Strada Republicii") }
    }
}
