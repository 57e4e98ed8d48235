/*
 * Serializable day record; absent keys decode to null prize and winner, and false said.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ConcursToday(
    val prize: String? = null,
    val said: Boolean = false,
    val winner: String? = null
)
