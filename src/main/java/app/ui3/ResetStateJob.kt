package app.ui3

import app.dashboard.ChatViewModel
import app.dashboard.SendResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend effect; clearing the view model result afterwards stops the same message from
 * being shown again.
 */
class ResetStateJob(private val state: State<SendResult?>, private val delayer: SnackbarHostState, private val target: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    // shows the pending result's message, then clears the result
    override suspend fun invoke(scope: CoroutineScope) {
        var lastValue: SendResult? = state.value
        if (lastValue != null) {
            // Show suspends here, so the result is cleared only after the message host returns.
            delayer.showSnackbar(lastValue.message)

            target.sendResult.value = null
        }
    }
}
