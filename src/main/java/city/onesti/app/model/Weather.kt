package city.onesti.app.model

/**
 * Built by hand in ApiClient.getWeather, with a fallback for every missing key.
 */
data class Weather(
    val temperature: Double,
    val feelsLike: Double,
    val humidity: Int,
    val description: String,
    val icon: String,
    val windSpeed: Double,
    val city: String
)
