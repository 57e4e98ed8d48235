/*
 * Serializable case statistics whose JSON keys match the camelCase property names exactly, since
 * none has a SerialName.
 */
package city.onesti.app.model

import kotlinx.serialization.Serializable

@Serializable
data class DosarStats(
    val totalActive: Int,
    val totalResolved: Int,
    val avgDaysOpen: Int,
    val maxDaysOpen: Int,
    val resolutionRate: Double,
    val newThisWeek: Int,
    val resolvedThisWeek: Int
)
