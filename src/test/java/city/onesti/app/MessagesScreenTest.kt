/*
 * Opens the community messages screen against the test portal. The first test scrolls the list,
 * sends a message through the round button and checks that the portal stored it, then opens one
 * message in full. The second test starts with the messages source failing and checks that a pull
 * on the empty state reloads the list.
 */
package city.onesti.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class MessagesScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun listSendAndFullMessage() {
        rule.openMenuItem("Mesaje Comunitate")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Ana")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Mihai").assertExists()
        // Scrolls until that sender's message is reached, checking that it is in the list.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Elena"))

        // nanoTime makes the text unique, so the check below finds this run's message among those
        // left by earlier runs.
        val text = "Salutari din test ${System.nanoTime()}"
        rule.onNodeWithText("Nume (optional)").performTextInput("Radu")
        rule.onNodeWithText("Email sau telefon (optional)").performTextInput(text)
        // the round send button has no label
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        // Sending is asynchronous, so the test waits until the confirmation text shows.
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("Mesajul a fost trimis si va fi verificat.")).fetchSemanticsNodes().isNotEmpty()
        }
        // Reads the portal's stored messages directly, not through the app.
        val held = TestPortal.get("/messages")["messages"]!!.jsonArray.map { it.jsonObject }
        assertTrue(held.any { it["name"]!!.jsonPrimitive.content == "Radu" && it["message"]!!.jsonPrimitive.content == text })

        // the full view: avatar letter and long date
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Ana"))
        rule.onNodeWithText("Ana").performClick()
        // The full view spells out the date with the month name and the time.
        rule.onNodeWithText("12 decembrie 2026, 09:14").assertExists()
        // The avatar shows the first letter of the sender's name.
        rule.onNodeWithText("A").assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun pullOnTheEmptyListReloads() {
        TestPortal.without("messages") {
            rule.openMenuItem("Mesaje Comunitate")
            // The empty state is found by its content description, not by text.
            rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Nu sunt mesaje inca")).fetchSemanticsNodes().isNotEmpty() }
        }
        // The swipe runs after the block, so the reload reaches a portal that serves messages
        // again.
        rule.onNodeWithContentDescription("Nu sunt mesaje inca").performTouchInput {
            swipeDown(startY = centerY, endY = centerY + 300.dp.toPx())
        }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Ana")).fetchSemanticsNodes().isNotEmpty() }
    }
}
