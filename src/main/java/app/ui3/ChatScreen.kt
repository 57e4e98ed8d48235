/*
 * Builds the community messages screen from the view model's flows. The form text and the selected
 * message are kept in state remembered here, so the bottom bar, the list and the sheet all share
 * it.
 */
package app.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dashboard.ChatViewModel
import app.theme.BackgroundColor
import app.theme.SurfaceColor
import city.onesti.app.model.Message

/**
 * The community messages screen: the list, the send form at the bottom, a snackbar with the send
 * result, and a bottom sheet with the full message while one is selected.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(viewModel: ChatViewModel) {
    val messages by viewModel.state.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val sending by viewModel.sending.collectAsState()
    // This stays a State object rather than a delegate, because the state itself, not just its
    // current value, is handed to ResetStateJob.
    val sendResult = viewModel.sendResult.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val selectedMessage = remember { mutableStateOf<Message?>(null) }
    val nameState = remember { mutableStateOf("") }
    val textState = remember { mutableStateOf("") }
    val pullRefreshState = rememberPullRefreshState(loading, onRefresh = { viewModel.reload() })

    // The effect is keyed on the result value, so it is cancelled and relaunched each time a new
    // send result arrives.
    LaunchedEffect(sendResult.value, block = ResetStateJob(sendResult, snackbarHostState, viewModel))

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = { MessageForm(nameState, textState, sending, viewModel) },
        containerColor = BackgroundColor,
    ) { padding ->
        MessageListScreen(padding, pullRefreshState, messages, loading, selectedMessage)
    }

    // The sheet is composed only while a message is selected; dismissing it sets the selection
    // back to null, which removes the sheet.
    selectedMessage.value?.let { message ->
        ModalBottomSheet(onDismissRequest = { selectedMessage.value = null }, containerColor = SurfaceColor) {
            MessageViewer(message, 0)
        }
    }
}
