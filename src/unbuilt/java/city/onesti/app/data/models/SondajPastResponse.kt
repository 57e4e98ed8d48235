/*
 * Wraps a list of past entries, which defaults to empty when the field is missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajPastResponse(
    val past: List<SondajPast> = emptyList()
)
