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
 * reads some of the same flows under its own names (refreshing, header, items, selectedDosar).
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
    val items: StateFlow<List<Dosar>> = dosars
    val selectedDosar: StateFlow<Dosar?> = dosar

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

    fun confirmDosar(selected: Dosar) {
        viewModelScope.launch { confirmAttendance(selected.id, this@DosarDetailViewModel) }
    }

    fun deselectDosar() {
        dosar.value = null
    }

    /** Shows the message once in the snackbar, then clears it. */
    suspend fun showMessage(text: String?, host: SnackbarHostState) {
        if (text != null) {
            host.showSnackbar(text)
            message.value = null
        }
    }
}
