package city.onesti.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null so a payload missing any key still decodes; pm25 and pm25Legacy are
 * read from different keys and may both be set.
 */
@Serializable
data class AirQuality(
    val aqi: Int? = null,
    val level: String? = null,
    val pm25: Double? = null,
    // Valoarea PM2.5 primită sub cheia alternativă "pm2_5"
    @SerialName("pm2_5")
    val pm25Legacy: Double? = null,
    val pm10: Double? = null,
    val o3: Double? = null,
    val no2: Double? = null,
    val co: Double? = null,
    val so2: Double? = null
)
