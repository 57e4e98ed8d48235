package app.dashboard

import api.ApiClient
import app.report.ui.categories

suspend fun loadInitialDataCoroutine(viewModel: ComplaintViewModel) {
    viewModel.loadingState.value = true
    viewModel.categoryOptions.value = categories.map { it.first }
    // A failed fetch keeps the sesizari already shown.
    runCatching { ApiClient.getSesizari() }.onSuccess { viewModel.sesizari.value = it }
    viewModel.loadingState.value = false
}
