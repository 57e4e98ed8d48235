/*
 * Opens the ads screen in the full activity against the test portal, filters it by a category,
 * opens one ad and checks its contact actions. It waits for the list to load, then taps the
 * Servicii chip and waits for a sale ad to vanish before counting rows. The dial intent is read
 * from Robolectric's record of started activities. Afterwards, with activity checks on, the same
 * taps must leave the detail up instead of crashing.
 */
package city.onesti.app

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class AnuntsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * True when at least one node shows the text; used as a wait condition because loading is
     * asynchronous.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listFiltersByCategoryAndTheDetailDialsTheNumber() {
        rule.openMenuItem("Anunturi")
        rule.waitUntil(10_000) { shown("Vand lemne de foc") }
        // Scrolling to the last ad checks that it is in the list, and scrolling back to index 0
        // restores the starting position for the taps below.
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Angajam vanzator"))
        list.performScrollToIndex(0)

        rule.onNodeWithText("Servicii").performScrollTo().performClick()
        // The filter reloads asynchronously, so the test waits for an ad outside Servicii to go
        // before counting.
        rule.waitUntil(5_000) { !shown("Vand lemne de foc") }
        // One child of the list means one ad in Servicii.
        list.onChildren().assertCountEquals(1)
        rule.onNodeWithText("Meditatii la matematica").performClick()
        // This ad has no price, so the detail shows the negotiable text.
        rule.onNodeWithText("Negociabil").assertExists()
        rule.onNodeWithText("Suna").performScrollTo().performClick()

        // Robolectric records the intent instead of starting a dialer; the number keeps the spaces
        // it has in the data.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:0700 000 104", intent.data.toString())

        // without a dialer or an email app, "Suna" and the address do nothing
        shadowOf(rule.activity.application).checkActivities(true)
        // With checks on, Robolectric throws ActivityNotFoundException for an intent that nothing
        // resolves, so these taps pass only if the screen catches it.
        rule.onNodeWithText("Suna").performScrollTo().performClick()
        rule.onNodeWithText("meditatii@example.ro").performScrollTo().performClick()
        // The detail is still open after both taps.
        rule.onNodeWithText("Negociabil").assertExists()
    }
}
