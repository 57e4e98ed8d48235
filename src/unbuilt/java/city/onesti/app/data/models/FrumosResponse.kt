/*
 * Decodes the events and news lists of a payload; an absent key yields an empty list.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class FrumosResponse(
    val events: List<FrumosItem> = emptyList(),
    val news: List<FrumosItem> = emptyList(),
)
