/*
 * Serializable rates response with rates keyed by string; absent fields default to false, null or
 * an empty map.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRates(
    val success: Boolean = false,
    val date: String? = null,
    val rates: Map<String, ExchangeRate> = emptyMap(),
    val source: String? = null
)
