package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.ContentPadding
import app.theme.SurfaceColor
import city.onesti.app.model.Message

/**
 * Chat message list with pull-to-refresh. The spinner is driven only by isLoading, so a pull
 * does not show it until the caller reports that loading has started.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageListScreen(
    paddingValues: PaddingValues,
    pullRefreshState: PullRefreshState,
    messages: List<Message>,
    isLoading: Boolean,
    selectedMessage: MutableState<Message?>
) {
    // pullRefresh comes after the padding, so the gesture area excludes the scaffold insets.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(paddingValues)
            .pullRefresh(pullRefreshState)
    ) {

        // The empty-state icon shows only when there are no messages and nothing is loading.
        // While loading, the list is shown even if it is empty, so the placeholder never flashes
        // under the spinner.
        if (messages.isEmpty() && !isLoading) {
            // A scrollable box, so that a pull on the empty screen reaches pullRefresh.
            Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Icon(Icons.Outlined.Forum, contentDescription = "Nu sunt mesaje inca")
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(ContentPadding),
                verticalArrangement = Arrangement.spacedBy(ContentPadding)
            ) {
                // Keys by message id so item state and scroll position follow each message when
                // the list changes. Two messages with the same id make LazyColumn throw.
                items(messages, key = { it.id }) { msg -> MessageItem(msg, selectedMessage) }
            }
        }

        // Placed last in the Box so it draws on top of the list or the empty icon.
        PullRefreshIndicator(
            refreshing = isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AccentColor
        )
    }
}
