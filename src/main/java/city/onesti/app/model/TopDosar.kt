/*
 * Serializable record pairing an id and title with an open-day count.
 */
package city.onesti.app.model

import kotlinx.serialization.Serializable

@Serializable
data class TopDosar(
    val id: Int,
    val title: String,
    val daysOpen: Int
)
