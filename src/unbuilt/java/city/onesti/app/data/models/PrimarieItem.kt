/*
 * Serializable record for one entry; only id must be present, while absent text fields decode as
 * null or an empty title.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PrimarieItem(
    val id: Int,
    val url: String? = null,
    val title: String = "",
    val summary: String? = null,
    val keyPoints: List<String> = emptyList(),
    val date: String? = null,
    val dateLabel: String? = null,
    val link: String? = null,
    val pdfUrl: String? = null
)
