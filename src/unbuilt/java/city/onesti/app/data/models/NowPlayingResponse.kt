/*
 * Wraps an optional NowPlaying payload with a success flag that defaults to false.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NowPlayingResponse(
    val success: Boolean = false,
    val data: NowPlaying? = null
)
