package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default (aqi 0 = unknown, the others null) so a payload missing any key still decodes; pm25 and pm25Legacy are
 * read from different keys and may both be set.
 */
@Serializable
data class AirQuality(
    val aqi: Int = 0,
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
