/*
 * Shows a pending send result at most once: the job reads the observed result, shows its message
 * in a snackbar, and clears the view model's result only after showSnackbar returns.
 */
package app.ui3

import app.dashboard.ChatViewModel
import app.dashboard.SendResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ResetStateJob(private val state: State<SendResult?>, private val snackbarHostState: SnackbarHostState, private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    // shows the pending result's message, then clears the result
    override suspend fun invoke(scope: CoroutineScope) {
        val result = state.value
        if (result != null) {
            snackbarHostState.showSnackbar(result.message)

            // Runs after the suspended snackbar call returns, so the result stays set while it is
            // on screen; once cleared, a later run finds null and does nothing.
            viewModel.sendResult.value = null
        }
    }
}
