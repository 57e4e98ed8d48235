/*
 * Serializable current sondaj state; all fields have defaults, so answered is false when missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajCurrent(
    val question: SondajQuestion? = null,
    val answered: Boolean = false,
    val results: SondajResults? = null,
    val nextChange: String? = null
)
