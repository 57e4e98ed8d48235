/*
 * Serializable winner entry holding day, prize and name, each null when missing from input.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ConcursWinner(
    val day: String? = null,
    val prize: String? = null,
    val name: String? = null
)
