/*
 * Serializable digest of news lists, primarie items and optional weather; a missing list becomes
 * empty and missing weather becomes null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AziDigest(
    val onesti: List<NewsItem> = emptyList(),
    val bacau: List<NewsItem> = emptyList(),
    val national: List<NewsItem> = emptyList(),
    val primarie: List<AziPrimarieItem> = emptyList(),
    val weather: AziWeather? = null
)
