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
    val request: SubmitResult,
    val snackbarHostState: SnackbarHostState,
    val uiState: ComplaintViewModel,
    val resolving: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The resolving flag is cleared only on success, so a failed submit leaves it set.
        if (request.success) {
            resolving.value = false
        }
        // showSnackbar suspends until the snackbar is dismissed, so the result is cleared only
        // afterwards.
        snackbarHostState.showSnackbar(request.message)
        uiState.submitResult.value = null
    }
}
