/*
 * Filters articles by category: "local" keeps isLocal true, "national" keeps false or null, and
 * anything else keeps all of them.
 */
package app.dashboard

import city.onesti.app.model.NewsItem

internal class NewsFilter {
    fun filter(items: List<NewsItem>, category: String): List<NewsItem> {
        return when (category) {
            "local" -> items.filter { it.isLocal == true }
            "national" -> items.filter { it.isLocal != true }
            else -> items
        }
    }
}
