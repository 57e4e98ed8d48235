/*
 * Holds one announcement record for kotlinx serialization; every field has a default, so any field
 * may be absent from the input, and only title and keyPoints are never null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PrimarieAnnouncement(
    val title: String = "",
    val link: String? = null,
    val pubDate: String? = null,
    val category: String? = null,
    val source: String? = null,
    val pdfUrl: String? = null,
    val summary: String? = null,
    val keyPoints: List<String> = emptyList(),
    val processedAt: String? = null,
    val url: String? = null
)
