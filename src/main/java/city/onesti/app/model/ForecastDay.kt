package city.onesti.app.model

/**
 * One day of the forecast, built by hand in ApiClient.getForecast; date is "yyyy-MM-dd".
 */
data class ForecastDay(
    val date: String,
    val max: Double,
    val min: Double,
    val description: String,
    val icon: String
)
