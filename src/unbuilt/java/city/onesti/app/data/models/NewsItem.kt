/*
 * Serializable news entry; title and link default to empty strings, while every other field
 * defaults to null, so input missing any of them still decodes.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsItem(
    val title: String = "",
    val link: String = "",
    val description: String? = null,
    val pubDate: String? = null,
    val source: String? = null,
    val sourceUrl: String? = null,
    val category: String? = null,
    val image: String? = null,
    val tier: Int? = null,
    val isLocal: Boolean? = null,
    val isOnesti: Boolean? = null,
)
