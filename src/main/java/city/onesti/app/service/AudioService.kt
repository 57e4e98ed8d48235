package city.onesti.app.service

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

// A setting, read at each play: the system property onesti.radio.url points the player at another stream.
private val STREAM_URL: String get() = System.getProperty("onesti.radio.url") ?: "https://radio.example/stream"

/**
 * Plays the radio stream in a media session; the running service is reachable as [instance].
 */
class AudioService : MediaSessionService() {
    @JvmField var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // The player belongs to the session and is released with it in onDestroy.
        mediaSession = MediaSession.Builder(this, ExoPlayer.Builder(this).build()).build()
        // instance is set only after the session exists, so a caller reaching instance finds a
        // session.
        instance = this
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // instance is cleared first, so callers stop reaching the service before its player is
        // released.
        instance = null
        mediaSession?.run {
            // The player is released before the session that holds it.
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }

    /**
     * This is false when there is no session.
     */
    fun isPlaying(): Boolean = mediaSession?.player?.isPlaying == true

    // Loads the stream afresh and starts it.
    fun play() {
        // This does nothing when the service has no session.
        val player = mediaSession?.player ?: return
        player.setMediaItem(MediaItem.fromUri(STREAM_URL))
        player.prepare()
        player.play()
    }

    // Continues the stream already loaded.
    fun resume() {
        mediaSession?.player?.play()
    }

    companion object {
        @JvmField var instance: AudioService? = null
    }
}
