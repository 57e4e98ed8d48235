package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dashboard.ComplaintViewModel
import app.dashboard.SubmitResult

/**
 * Handles a finished submit: shows its message, then clears the pending result so it is not
 * handled twice.
 */
class BulletinRefreshCoroutine(
    val result: SubmitResult,
    val snackbarHostState: SnackbarHostState,
    val viewModel: ComplaintViewModel,
    val showForm: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The form is closed only on success, so a failed submit leaves it open.
        if (result.success) {
            showForm.value = false
        }
        // showSnackbar suspends until the snackbar is dismissed, so the result is cleared only
        // afterwards.
        snackbarHostState.showSnackbar(result.message)
        viewModel.submitResult.value = null
    }
}
