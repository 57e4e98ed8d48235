package testing

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

// Opens a home menu item once the home data has come (it moves the menu down the page).
fun ComposeTestRule.openMenuItem(title: String) {
    // This is matched as a substring, so any count in front of "dosare active" passes.
    waitUntil(10_000) { onAllNodes(hasText("dosare active", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText(title).performScrollTo().performClick()
}
