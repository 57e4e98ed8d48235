/*
 * Models one decoded program feed response, pairing the slot on air now and upcoming slots with
 * the catalog lists.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the payload decode as false, null or empty
 * instead of failing.
 */
@Serializable
data class ProgramResponse(
    val success: Boolean = false,
    val tz: String? = null,
    val refreshIn: Int? = null,
    val now: ProgramSlot? = null,
    val next: List<ProgramSlot> = emptyList(),
    val shows: List<Show> = emptyList(),
    val extras: List<ProgramExtra> = emptyList(),
    val rubrics: List<Rubric> = emptyList(),
)
