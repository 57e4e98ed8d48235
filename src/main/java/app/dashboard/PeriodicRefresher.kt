/*
 * Reloads the dashboard view model every 60 seconds, starting after the first wait, until
 * cancelled.
 */
package app.dashboard

import kotlinx.coroutines.delay

internal class PeriodicRefresher(
    private val viewModel: DashboardViewModel2
) {
    suspend fun run() {
        while (true) {
            delay(60_000)
            viewModel.reload()
        }
    }
}
