/*
 * Keeps the community messages as four StateFlows that StatusLoader and MessageSender fill, each
 * given this view model. init runs the first load and reload repeats it; every call launches a new
 * viewModelScope job, which is cancelled when the view model is cleared.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The community messages: the approved list, loading and sending flags, the last send result. */
class ChatViewModel : ViewModel() {
    val state = MutableStateFlow<List<Message>>(emptyList())
    val loading = MutableStateFlow(false)
    val sending = MutableStateFlow(false)
    val sendResult = MutableStateFlow<SendResult?>(null)

    init {
        loadInitialData()
    }

    fun loadInitialData() {
        viewModelScope.launch { StatusLoader(this@ChatViewModel).load() }
    }

    fun reload() = loadInitialData()

    fun sendMessage(name: String, contact: String) {
        viewModelScope.launch { MessageSender(this@ChatViewModel, name, contact).send() }
    }
}
