package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.Anunt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The announcements (anunturi) screen's state: loadDosars fills it under the names
 * filter/dosars/loading, the screen reads the same flows as selectedCategory/anunturi/isLoadingAnunturi.
 */
class DosarListViewModel : ViewModel() {
    val filter = MutableStateFlow("Toate")
    val dosars = MutableStateFlow<List<Anunt>>(emptyList())
    val loading = MutableStateFlow(false)

    val selectedCategory: StateFlow<String> = filter
    val anunturi: StateFlow<List<Anunt>> = dosars
    val isLoadingAnunturi: StateFlow<Boolean> = loading

    init {
        refreshAnunturi()
    }

    fun refreshAnunturi() {
        viewModelScope.launch { loadDosars(this@DosarListViewModel) }
    }

    fun selectCategory(category: String) {
        filter.value = category
        refreshAnunturi()
    }
}
