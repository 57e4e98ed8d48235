package app.dashboard

import api.ApiClient

suspend fun loadInitialDataCoroutine(viewModel: ComplaintViewModel) {
    viewModel.loadingState.value = true
    // A failed fetch keeps the sesizari already shown.
    runCatching { ApiClient.getSesizari() }.onSuccess { viewModel.sesizari.value = it }
    viewModel.loadingState.value = false
}
