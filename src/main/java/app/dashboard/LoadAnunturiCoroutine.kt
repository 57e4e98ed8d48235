package app.dashboard

import api.ApiClient

suspend fun loadAnunturi(viewModel: DosarListViewModel) {
    viewModel.loading.value = true
    try {
        // "Toate" means no category filter; any other value is passed through as the category.
        val category = if (viewModel.filter.value == "Toate") null else viewModel.filter.value
        viewModel.anunturi.value = ApiClient.getAnunturi(category)
    } catch (e: Exception) {
        // the loading flag is cleared below in any case
    }
    viewModel.loading.value = false
}
