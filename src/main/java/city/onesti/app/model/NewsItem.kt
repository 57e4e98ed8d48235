/*
 * Serializable news entry whose last three fields default to null, so input may omit them.
 */
package city.onesti.app.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsItem(
    val title: String,
    val link: String,
    val pubDate: String,
    val source: String,
    val description: String? = null,
    val isLocal: Boolean? = null,
    val category: String? = null
)
