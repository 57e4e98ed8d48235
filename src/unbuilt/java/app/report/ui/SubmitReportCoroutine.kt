/*
 * Handles a submit result: it clears the sending flag, then sets doneState to true on success or
 * shows the result message through MessageHostState on failure. In either case it finally sets
 * session.result to null.
 */
package app.report.ui

import app.dashboard.ComplaintViewModel
import app.dashboard.SubmitResult
import coroutines.CoroutineScope
import material.MessageHostState
import runtime.MutableState

class SubmitReportCoroutine(
    val settings: SubmitResult,
    val uploader: MessageHostState,
    val session: ComplaintViewModel,
    val sendingState: MutableState<Any?>,
    val doneState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categoryList = categories
        sendingState.value = false
        if (settings.success) {
            doneState.value = true
        } else {
            MessageHostState.show(uploader, settings.message)
        }
        session.result.set(null)
    }
}
