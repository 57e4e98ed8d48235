/*
 * Serializable result of two flags and a count; any absent field decodes as false or 0.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LikeResult(
    val success: Boolean = false,
    val liked:   Boolean = false,
    val likes:   Int     = 0,
)
