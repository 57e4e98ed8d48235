/*
 * A suspendable task that toggles playback on the running AudioService and writes the new playing
 * flag into a State. invoke builds a fresh copy through create, sharing the same state, and runs
 * its body at once with Unit as input. The body returns Unit on every path.
 */
package app.actions;

import app.callbacks.TaskContinuation;
import app.core.Unit;
import app.coroutines.TaskScope;
import app.functions.ComposableFunction2;
import app.markers.SuspendMarker;
import app.runtime.State;
import app.support.TextFieldPadding;
import app.tasks.SuspendTask;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

import city.onesti.app.service.AudioService;

public final class PlaybackToggleAction extends SuspendTask implements ComposableFunction2 {
    public final State playing;

    public PlaybackToggleAction(State state, TaskContinuation continuation) {
        super(2, continuation);
        this.playing = state;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        return new PlaybackToggleAction(this.playing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackToggleAction) create((TaskScope) scope, (TaskContinuation) continuation)).invokeSuspend(Unit.a);
    }

    // Pauses the running service when it plays, otherwise starts it, and mirrors the result into the state.
    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        TextFieldPadding.throwOnFailure(result);
        AudioService audioService = AudioService.instance;
        Unit unit = Unit.a;
        // With no service instance, the state is left as it is.
        if (audioService == null) {
            return unit;
        }
        boolean isPlaying = audioService.isPlaying();
        State state = this.playing;
        if (isPlaying) {
            MediaSession mediaSession = audioService.mediaSession;
            if (mediaSession != null) {
                Player player = mediaSession.getPlayer();
                if (player != null) {
                    player.pause();
                }
            }
            // The flag is set to false even when the session or its player is missing and nothing
            // was paused.
            state.setValue(Boolean.FALSE);
        } else {
            audioService.play();
            state.setValue(Boolean.TRUE);
        }
        return unit;
    }
}
