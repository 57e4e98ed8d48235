/*
 * Loads the dossier list, the stats and the bulletin, each wrapped on its own so a failure leaves
 * that value empty or null.
 */
package app.dashboard

import api.ApiClient

suspend fun loadStats(viewModel: DosarDetailViewModel) {
    viewModel.loading.value = true
    try {
        // Any filter other than "resolved" asks for the three unresolved statuses as one
        // comma-separated value.
        val status = if (viewModel.statusFilter.value == "resolved") "resolved" else "open,acknowledged,in_progress"
        val dosars = runCatching { ApiClient.getDosare(status, null) }
        val stats = runCatching { ApiClient.getDosarStats() }
        val bulletin = runCatching { ApiClient.getBulletin() }
        viewModel.dosars.value = dosars.getOrDefault(emptyList())
        viewModel.stats.value = stats.getOrNull()
        viewModel.bulletin.value = bulletin.getOrNull()
    } catch (e: Exception) {
        // the loading flag is cleared below in any case
    }
    viewModel.loading.value = false
}
