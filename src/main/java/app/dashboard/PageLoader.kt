package app.dashboard

import api.ApiClient

internal class PageLoader(
    private val viewModel: DosarDetailViewModel,
    private val id: Int
) {
    suspend fun load() {
        try {
            // Any failure leaves the dosar shown before in place.
            viewModel.dosar.value = ApiClient.getDosar(id)
        } catch (_: Exception) {
        }
    }
}
