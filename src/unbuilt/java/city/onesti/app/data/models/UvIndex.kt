/*
 * Models a UV index reading, with its level and recommendation text, decoded through
 * kotlinx.serialization.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * The defaults let JSON with missing keys still decode, leaving success false and the other fields
 * null.
 */
@Serializable
data class UvIndex(
    val success: Boolean = false,
    val value: Double? = null,
    val date: String? = null,
    val level: String? = null,
    val recommendation: String? = null
)
