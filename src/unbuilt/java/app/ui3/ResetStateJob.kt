package app.ui3

import app.dashboard.ChatViewModel
import app.dashboard.SendResult
import coroutines.CoroutineScope
import material.MessageHost
import runtime.MutableState

/**
 * Runs as a suspend effect; clearing the view model result afterwards stops the same message from
 * being shown again.
 */
class ResetStateJob(private val state: MutableState<SendResult?>, private val delayer: MessageHost, private val target: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    // shows the pending result's message, then clears the result
    override suspend fun invoke(scope: CoroutineScope) {
        var lastValue: SendResult? = state.value
        if (lastValue != null) {
            // Show suspends here, so the result is cleared only after the message host returns.
            MessageHost.show(delayer, lastValue.message)

            target.sendResult.setValue(null)
        }
    }
}
