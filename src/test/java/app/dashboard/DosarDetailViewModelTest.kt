/*
 * Drives the functions loadStats and confirmAttendance against a DosarDetailViewModel. The first
 * test shows how statusFilter picks the dosare asked for. The second points the client at a closed
 * port and checks that a failed confirmation only sets a message.
 */
package app.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import api.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal

@RunWith(AndroidJUnit4::class)
class DosarDetailViewModelTest {
    @Test
    fun loadStatsAsksForTheResolvedOnesOrForEveryOpenStatus() {
        val viewModel = DosarDetailViewModel()
        viewModel.statusFilter.value = "resolved"
        runBlocking { loadStats(viewModel) }
        assertEquals(setOf(4, 5), viewModel.dosars.value.map { it.id }.toSet())
        // "active" gives the same ids as asking ApiClient for open, acknowledged and in_progress
        // together.
        viewModel.statusFilter.value = "active"
        runBlocking { loadStats(viewModel) }
        assertEquals(setOf(1, 2, 3), viewModel.dosars.value.map { it.id }.toSet())
        assertNotNull(viewModel.stats.value)
        assertNotNull(viewModel.bulletin.value)
        assertFalse(viewModel.loading.value)
    }

    @Test
    fun aConfirmationThatCannotBeSentSaysSoAndKeepsTheShownCount() {
        val viewModel = DosarDetailViewModel()
        val shown = runBlocking { ApiClient.getDosar(3) }
        // The dosar is fetched first so there is a known value to compare against after the failed
        // call.
        viewModel.dosar.value = shown
        // nothing listens on port 1
        TestPortal.pointedAt("http://127.0.0.1:1/api") {
            runBlocking { confirmAttendance(3, viewModel) }
        }
        assertEquals("Nu s-a putut confirma.", viewModel.message.value)
        // The shown dosar, with its old confirmation count, is left as it was.
        assertEquals(shown, viewModel.dosar.value)
    }
}
