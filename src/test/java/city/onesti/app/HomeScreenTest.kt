/*
 * Starts the app on the home screen, waits for the portal data and checks the weather, air
 * quality, bulletin and news. It then opens contacts from the menu and goes back with the back
 * arrow.
 */
package city.onesti.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsWeatherBulletinAndNewsFromThePortal() {
        // The temperature is 4.6 in the data and shows as the whole number 5°.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("5°")).fetchSemanticsNodes().isNotEmpty() }
        // The air quality index is 2 in the data, and this label is what the screen shows for it.
        rule.onNodeWithText("Aer: Acceptabila").assertExists()
        // The bulletin's activeDosare is 3.
        rule.onNodeWithText("3 dosare active").assertExists()
        rule.onNodeWithText("Lucrari de asfaltare pe Strada Republicii").assertExists()

        rule.openMenuItem("Contacte si numere utile")
        rule.onNodeWithText("Urgente: 112").assertExists()
        rule.onNodeWithText("Informatii Utile").assertExists()
        // Inapoi is the back arrow's content description; pressing it returns to the screen that
        // lists the menu entry.
        rule.onNodeWithContentDescription("Inapoi").performClick()
        rule.onNodeWithText("Contacte si numere utile").assertExists()
        // At that level there is no back arrow.
        rule.onNodeWithContentDescription("Inapoi").assertDoesNotExist()
    }
}
