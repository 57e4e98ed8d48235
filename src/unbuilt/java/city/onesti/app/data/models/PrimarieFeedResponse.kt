/*
 * Decodes a feed reply; keys missing from the input fall back to false, zero or an empty list.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PrimarieFeedResponse(
    val success: Boolean = false,
    val count: Int = 0,
    val announcements: List<PrimarieAnnouncement> = emptyList()
)
