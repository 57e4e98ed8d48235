/*
 * Shows the radio's now-playing details and a play/pause control, plus a bottom bar that gives the
 * same control from other screens. Both composables share one MutableState<Boolean> passed in by
 * the caller, so a toggle from either one updates the icons in both. Each toggle runs through
 * togglePlayback inside a coroutine scope tied to its own composable. RadioScreen starts
 * AudioService and loads the now-playing info when it enters composition.
 */
package app.screen

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.ApiClient
import app.actions.togglePlayback
import city.onesti.app.model.NowPlaying
import city.onesti.app.service.AudioService
import kotlinx.coroutines.launch
import theme.ColorTokens
import theme.ScreenPadding
import theme.SpacingLg
import theme.TextPrimary
import theme.TextSecondary

// The radio screen: what plays now and the play/pause button (ContentLambda mode 1's icon,
// IntentActions kind 1's toggle).
@Composable
fun RadioScreen(playing: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var nowPlaying by remember { mutableStateOf<NowPlaying?>(null) }
    // Keyed on Unit, this runs once each time the screen enters composition. It sends AudioService
    // a start request, then loads the now-playing info a single time, with no later refresh.
    LaunchedEffect(Unit) {
        context.startService(Intent(context, AudioService::class.java))
        // A failed request leaves nowPlaying null, so only the button is shown.
        nowPlaying = runCatching { ApiClient.getNowPlaying() }.getOrNull()
    }
    Column(
        Modifier.fillMaxSize().padding(ScreenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        nowPlaying?.let {
            Text(it.title, color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(it.artist, color = TextSecondary, fontSize = 16.sp)
            // The station line is drawn only when the item carries a station.
            it.station?.let { station -> Text(station, color = TextSecondary, fontSize = 13.sp) }
        }
        Spacer(Modifier.height(SpacingLg))
        // The toggle runs in the screen's own coroutine scope, which Compose cancels when the
        // screen leaves composition.
        IconButton(onClick = { scope.launch { togglePlayback(playing) } }, Modifier.size(72.dp)) {
            // Icon and description both follow the state, so they switch together.
            Icon(
                if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                if (playing.value) "Pauza" else "Reda",
                Modifier.size(40.dp),
                tint = ColorTokens.iconColor,
            )
        }
    }
}

// The bar under the screens (NavBarLambda kind 1): the radio's label opens the radio screen, single
// top (ActionLambda mode 1), and its button (PlayPauseLambda) pauses or resumes the stream.
@Composable
fun RadioBar(playing: MutableState<Boolean>, onOpen: () -> Unit) {
    // The bar's button calls togglePlayback with resume = true, which the screen's button does not
    // pass. The label only calls onOpen, leaving navigation to the caller.
    val scope = rememberCoroutineScope()
    BottomAppBar(
        actions = {
            Text("Radio Onesti", Modifier.clickable(onClick = onOpen).padding(ScreenPadding), fontSize = 13.sp)
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { scope.launch { togglePlayback(playing, resume = true) } },
                containerColor = app.theme.ColorTokens.containerColor,
                contentColor = app.theme.ColorTokens.contentColor,
            ) {
                // No tint is given, so the icon takes the content colour that the floating action
                // button provides.
                Icon(
                    if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    if (playing.value) "Pauza" else "Reda",
                    Modifier.size(22.dp),
                )
            }
        },
    )
}
