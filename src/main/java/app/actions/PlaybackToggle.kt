package app.actions

import androidx.compose.runtime.MutableState
import city.onesti.app.service.AudioService

/**
 * Source-level form of PlaybackToggleAction.java: pauses the running service when it plays,
 * otherwise starts it, and mirrors the result into the state. With [resume] it continues the
 * stream already loaded instead (DeferredAction.kt kind 4, the bar's button).
 */
fun togglePlayback(playing: MutableState<Boolean>, resume: Boolean = false) {
    // With no running service nothing changes, including the state.
    val audioService = AudioService.instance ?: return
    if (audioService.isPlaying()) {
        // Pause is skipped when the session or player is absent, yet the state is still set to
        // false.
        audioService.mediaSession?.player?.pause()
        playing.value = false
    } else {
        if (resume) audioService.resume() else audioService.play()
        // The state is set to true right after play is requested, not after playback is
        // confirmed.
        playing.value = true
    }
}
