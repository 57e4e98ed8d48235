package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.Anunt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The announcements (anunturi) screen's state: loadAnunturi fills it under the names
 * filter/anunturi/loading, the screen reads filter and loading as selectedCategory/isLoadingAnunturi.
 */
class DosarListViewModel : ViewModel() {
    val filter = MutableStateFlow("Toate")
    val anunturi = MutableStateFlow<List<Anunt>>(emptyList())
    val loading = MutableStateFlow(false)

    val selectedCategory: StateFlow<String> = filter
    val isLoadingAnunturi: StateFlow<Boolean> = loading

    init {
        refreshAnunturi()
    }

    fun refreshAnunturi() {
        viewModelScope.launch { loadAnunturi(this@DosarListViewModel) }
    }

    fun selectCategory(category: String) {
        filter.value = category
        refreshAnunturi()
    }
}
