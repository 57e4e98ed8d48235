/*
 * Checks that loadDashboard publishes weather and air quality even when the forecast source fails,
 * leaving the forecast empty and loading off.
 */
package app.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal

@RunWith(AndroidJUnit4::class)
class LoadDashboardTest {
    @Test
    fun failedForecastStillPublishesWeatherAndAirQuality() {
        // without returns its block's value, so the view model built and loaded inside the block
        // is checked after the forecast source is back.
        val viewModel = TestPortal.without("forecast") {
            DashboardViewModel().also { runBlocking { loadDashboard(it) } }
        }
        assertEquals(4.6, viewModel.weather.value!!.temperature, 0.0)
        assertEquals(2, viewModel.airQuality.value!!.aqi)
        assertTrue(viewModel.forecast.value.isEmpty())
        assertFalse(viewModel.loading.value)
    }
}
