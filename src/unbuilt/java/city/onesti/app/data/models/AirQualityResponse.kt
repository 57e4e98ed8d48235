/*
 * Wraps an AirQuality payload with a success flag; defaults let missing keys decode as false and
 * null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AirQualityResponse(
    val success: Boolean = false,
    val data: AirQuality? = null
)
