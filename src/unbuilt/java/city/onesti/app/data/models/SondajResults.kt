/*
 * Serializable poll tally: a total and per-option results, decoding to zero and empty when fields
 * are missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajResults(
    val total: Int = 0,
    val options: List<SondajResultOption> = emptyList()
)
