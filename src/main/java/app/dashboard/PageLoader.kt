package app.dashboard

import api.ApiClient

internal class PageLoader(
    private val viewModel: DosarDetailViewModel,
    private val page: Int
) {
    suspend fun load() {
        try {
            // Any failure leaves the previous state value in place.
            viewModel.state.value = ApiClient.getDosar(page)
        } catch (_: Exception) {
        }
    }
}
