/*
 * Decodes a string-keyed map of CameraHealth; an absent cameras field yields an empty map.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LiveHealth(
    val cameras: Map<String, CameraHealth> = emptyMap(),
)
