/*
 * Serializable details of the current track: title and artist default to empty strings, and every
 * other field defaults to null when absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * The nested show type must itself be serializable.
 */
@Serializable
data class NowPlaying(
    val title: String = "",
    val artist: String = "",
    val albumArt: String? = null,
    val artworkUrl: String? = null,
    val nextTitle: String? = null,
    val nextArtist: String? = null,
    val duration: Int? = null,
    val category: String? = null,
    val songId: Int? = null,
    val elapsed: Int? = null,
    val remaining: Int? = null,
    val show: ShowRef? = null
)
