/*
 * Fetches messages into the chat view model's state and raises the loading flag meanwhile; a
 * failure leaves the previous state.
 */
package app.dashboard

import api.ApiClient

internal class StatusLoader(
    private val viewModel: ChatViewModel
) {
    suspend fun load() {
        viewModel.loading.value = true
        try {
            viewModel.state.value = ApiClient.getMessages()
        } catch (_: Exception) {
        }
        viewModel.loading.value = false
    }
}
