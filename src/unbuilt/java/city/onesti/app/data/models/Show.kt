/*
 * Holds one show's listing data as an immutable value that kotlinx.serialization can encode and
 * decode, keeping numeric schedule values beside optional display labels.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that leaves out any field.
 */
@Serializable
data class Show(
    val id:         String        = "",
    val name:       String        = "",
    val hosts:      String?       = null,
    val tagline:    String?       = null,
    val days:       List<Int>     = emptyList(),
    val daysLabel:  String?       = null,
    val start:      Int?          = null,
    val end:        Int?          = null,
    val startLabel: String?       = null,
    val endLabel:   String?       = null,
    val features:   List<String>  = emptyList(),
    val accent:     Boolean       = false,
    val fallback:   Boolean       = false,
    val face:       String?       = null,
    val portrait:   String?       = null
)
