/*
 * Serializable sondaj option; id and label default to empty strings, ask to null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajOption(
    val id: String = "",
    val label: String = "",
    val ask: String? = null
)
