/*
 * Holds a decoded alerts reply; absent fields fall back to empty defaults.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AlertsResponse(
    val success: Boolean = false,
    val count: Int = 0,
    val data: List<WeatherAlert> = emptyList()
)
