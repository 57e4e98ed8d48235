/*
 * Loads weather, air quality and forecast into the view model one after another. Each call is
 * wrapped on its own, so a failure leaves only that value null or empty.
 */
package app.dashboard

import api.ApiClient

suspend fun loadDashboard(viewModel: DashboardViewModel) {
    viewModel.loading.value = true
    try {
        val weather = runCatching { ApiClient.getWeather() }.getOrNull()
        val air = runCatching { ApiClient.getAirQuality() }.getOrNull()
        val forecast = runCatching { ApiClient.getForecast() }.getOrDefault(emptyList())
        viewModel.weather.value = weather
        viewModel.airQuality.value = air
        viewModel.forecast.value = forecast
    } catch (e: Exception) {
        // the loading flag is cleared below in any case
    }
    viewModel.loading.value = false
}
