/*
 * Runs DashboardLoader once while TestPortal fails the air quality source. It then checks that
 * only that field stays empty and that the loader still clears its loading flag.
 */
package app.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal

@RunWith(AndroidJUnit4::class)
class DashboardLoaderTest {
    @Test
    fun aFailingSourceLeavesOnlyItsOwnFieldEmpty() {
        val viewModel = DashboardViewModel2()
        TestPortal.without("air_quality") {
            runBlocking { DashboardLoader(viewModel).load() }
        }
        assertNull(viewModel.airQuality.value)
        assertEquals(4.6, viewModel.weather.value!!.temperature, 0.0)
        // The data holds seven news items (see ApiClientTest), so five here shows the loader
        // publishes only part of the list.
        assertEquals(5, viewModel.news.value.size)
        assertNotNull(viewModel.bulletin.value)
        assertFalse(viewModel.loading.value)
    }
}
