/*
 * Serializable result entry for one option; fields fall back to empty or zero when missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajResultOption(
    val id: String = "",
    val label: String = "",
    val n: Int = 0,
    val pct: Int = 0
)
