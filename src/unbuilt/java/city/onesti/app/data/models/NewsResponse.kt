/*
 * Serializable news payload: any field missing from the input decodes to false, zero or an empty
 * list.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsResponse(
    val success: Boolean = false,
    val count: Int = 0,
    val news: List<NewsItem> = emptyList()
)
