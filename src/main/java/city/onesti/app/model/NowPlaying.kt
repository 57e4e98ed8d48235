/*
 * Serializable title and artist pair; station defaults to null when absent.
 */
package city.onesti.app.model

import kotlinx.serialization.Serializable

@Serializable
data class NowPlaying(
    val title: String,
    val artist: String,
    val station: String? = null
)
