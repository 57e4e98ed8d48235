/*
 * Describes one event or news entry decoded from JSON; only id is required, and any other absent
 * key becomes an empty title or null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "when" is a Kotlin keyword, so it decodes into whenLabel.
 */
@Serializable
data class FrumosItem(
    val id: Int,
    val title: String = "",
    val summary: String? = null,
    val kind: String? = null,
    val place: String? = null,
    @SerialName("event_date") val eventDate: String? = null,
    @SerialName("when") val whenLabel: String? = null,
    val url: String? = null,
    val source: String? = null,
    @SerialName("radio_line") val radioLine: String? = null,
)
