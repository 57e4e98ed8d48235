package app.dashboard

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.Bulletin
import city.onesti.app.model.Dosar
import city.onesti.app.model.DosarStats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The dosare screen's state. loadStats, confirmAttendance and PageLoader write it; DosarScreen
 * reads the same flows under its own names (refreshing, header, filterVisible, items, selectedDosar,
 * query).
 */
class DosarDetailViewModel : ViewModel() {
    val loading = MutableStateFlow(false)
    val statusFilter = MutableStateFlow("active")
    val dosars = MutableStateFlow<List<Dosar>>(emptyList())
    val stats = MutableStateFlow<DosarStats?>(null)
    val bulletin = MutableStateFlow<Bulletin?>(null)
    val message = MutableStateFlow<String?>(null)
    val dosar = MutableStateFlow<Dosar?>(null)

    val refreshing: StateFlow<Boolean> = loading
    val header: StateFlow<DosarStats?> = stats
    val filterVisible: StateFlow<Bulletin?> = bulletin
    val items: StateFlow<List<Dosar>> = dosars
    val selectedDosar: StateFlow<Dosar?> = dosar
    val query: StateFlow<String?> = message
    val state: MutableStateFlow<Dosar?> = dosar

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { loadStats(this@DosarDetailViewModel) }
    }

    fun setFilter(filter: String) {
        statusFilter.value = filter
        refresh()
    }

    fun selectDosar(selected: Dosar) {
        dosar.value = selected
        loadDetail()
    }

    /** Reloads the selected dosar with its sesizari. */
    fun loadDetail() {
        val id = dosar.value?.id ?: return
        viewModelScope.launch { PageLoader(this@DosarDetailViewModel, id).load() }
    }

    fun editDosar(selected: Dosar) {
        viewModelScope.launch { confirmAttendance(selected.id, this@DosarDetailViewModel) }
    }

    fun deselectDosar() {
        dosar.value = null
    }

    /** Shows the message once in the snackbar, then clears it. */
    suspend fun fetchQuery(query: String?, host: SnackbarHostState) {
        if (query != null) {
            host.showSnackbar(query)
            message.value = null
        }
    }
}
