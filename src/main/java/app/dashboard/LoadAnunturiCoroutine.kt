package app.dashboard

import api.ApiClient

suspend fun loadDosars(viewModel: DosarListViewModel) {
    viewModel.loading.value = true
    try {
        // "Toate" means no type filter; any other value is passed through as the type.
        val type = if (viewModel.filter.value == "Toate") null else viewModel.filter.value
        viewModel.dosars.value = ApiClient.getAnunturi(type)
    } catch (e: Exception) {
        // the loading flag is cleared below in any case
    }
    viewModel.loading.value = false
}
