/*
 * Opens Meteo from the home menu and checks the weather screen's title, air-quality label and
 * index text, the count of 5° values, and the five weekday abbreviations of the forecast.
 */
package city.onesti.app

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class WeatherScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun menuOpensWeatherWithTemperatureAirQualityAndFiveDays() {
        rule.openMenuItem("Meteo")
        // Only the air-quality text is waited on; the checks after it run once and do not poll.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Indice calitate aer")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Meteo Onesti").assertExists()
        rule.onNodeWithText("Acceptabila").assertExists()
        // 4.6 in the current-weather card and 5.1, the last day's maximum
        rule.onAllNodesWithText("5°").assertCountEquals(2)
        // Each abbreviation must appear exactly once, because assertExists through onNodeWithText
        // fails on several matches as well as on none.
        listOf("lun.", "mar.", "mie.", "joi", "vin.").forEach { rule.onNodeWithText(it).assertExists() }
    }
}
