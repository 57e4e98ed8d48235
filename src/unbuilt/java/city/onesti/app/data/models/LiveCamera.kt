/*
 * Describes one live camera that kotlinx serialization reads and writes.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * An absent id or name decodes as an empty string.
 */
@Serializable
data class LiveCamera(
    val id: String = "",
    val name: String = ""
)
