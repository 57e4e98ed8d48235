/*
 * Fetches four dashboard sources in turn and publishes them to the view model while the loading
 * flag is raised.
 */
package app.dashboard

import api.ApiClient

internal class DashboardLoader(
    private val viewModel: DashboardViewModel2
) {
    suspend fun load() {
        viewModel.loading.value = true
        try {
            // Each fetch is wrapped on its own, so one failing source only nulls its own field.
            val weather = runCatching { ApiClient.getWeather() }
            val air = runCatching { ApiClient.getAirQuality() }
            val news = runCatching { ApiClient.getNews() }
            val bulletin = runCatching { ApiClient.getBulletin() }

            viewModel.weather.value = weather.getOrNull()
            viewModel.airQuality.value = air.getOrNull()
            // Keeps at most five articles, and a failed fetch gives an empty list.
            viewModel.news.value = news.getOrNull()?.take(5) ?: emptyList()
            viewModel.bulletin.value = bulletin.getOrNull()
        } catch (_: Exception) {
        }
        viewModel.loading.value = false
    }
}
