/*
 * Holds one played track for kotlinx.serialization; every property has a default, so absent keys
 * decode without error.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RecentItem(
    val songId: Int? = null,
    val artist: String = "",
    val title: String = "",
    val playedAt: String? = null,
    val category: String? = null,
    val artworkUrl: String? = null
)
