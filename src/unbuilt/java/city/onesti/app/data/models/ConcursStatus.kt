/*
 * Serializable status snapshot whose fields all have defaults, so missing keys decode as false,
 * null or empty.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ConcursStatus(
    val started: Boolean = false,
    val paused: Boolean = false,
    val start: String? = null,
    val today: ConcursToday? = null,
    val winners: List<ConcursWinner> = emptyList()
)
