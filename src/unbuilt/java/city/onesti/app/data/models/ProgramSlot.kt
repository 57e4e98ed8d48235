/*
 * Holds one scheduled program entry for kotlinx.serialization; every property has a default, so
 * decoding succeeds when any key is absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProgramSlot(
    val id: String = "",
    val name: String = "",
    val hosts: String? = null,
    val startLabel: String? = null,
    val endLabel: String? = null,
    val face: String? = null,
    val portrait: String? = null,
    val dayLabel: String? = null,
    val dayOffset: Int? = null
)
