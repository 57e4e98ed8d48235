/*
 * Serializable upcoming name-day record; each field becomes null when missing from input.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NamedayNext(
    val date: String? = null,
    val celebration: String? = null,
    val daysUntil: Int? = null,
)
