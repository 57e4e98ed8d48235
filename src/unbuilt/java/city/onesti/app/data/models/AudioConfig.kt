/*
 * Serializable standard and economy string lists; either defaults to null when absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioConfig(
    val standard: List<String>? = null,
    val economy: List<String>? = null
)
