/*
 * Serializable record of one rate entry; each field stays null when its key is absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRate(
    val value: Double? = null,
    val multiplier: Int? = null,
    val rate: Double? = null
)
