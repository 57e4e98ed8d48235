/*
 * Holds the news as StateFlows. init starts one load through LoadingCoroutine and one DataCombiner
 * job, both given this view model and both run in viewModelScope. selectCategory only writes
 * category: it starts no load and does not write filtered itself.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.NewsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The news: every article, the chosen category and the articles that category lets through. */
class NewsRepository : ViewModel() {
    val articles = MutableStateFlow<List<NewsItem>>(emptyList())
    val category = MutableStateFlow("all")
    val filtered = MutableStateFlow<List<NewsItem>>(emptyList())
    val loading = MutableStateFlow(false)

    init {
        load()
        viewModelScope.launch { DataCombiner(this@NewsRepository).run() }
    }

    fun load() {
        viewModelScope.launch { LoadingCoroutine(this@NewsRepository).load() }
    }

    fun selectCategory(value: String) {
        category.value = value
    }
}
