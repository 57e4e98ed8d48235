/*
 * Serializable single success flag, decoding as false when the field is absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SuccessResult(
    val success: Boolean = false
)
