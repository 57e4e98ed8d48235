/*
 * Checks the radio screen against the portal: it shows the now-playing data, asks for AudioService
 * to be started, and its play/pause button and the bar off the screen drive that service's player.
 * Robolectric only records startService calls, so the test takes the recorded intent, builds and
 * starts the service itself, and destroys it in finally.
 */
package city.onesti.app

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import city.onesti.app.service.AudioService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.TestPortal
import testing.openMenuItem

@RunWith(AndroidJUnit4::class)
class RadioScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            TestPortal.baseUrl
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun radioShowsNowPlayingAndPlayPauseDrivesThePlayer() {
        rule.openMenuItem("Radio")
        // The show title arrives over HTTP, so it is polled for rather than asserted at once.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Seara pe Trotus")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Trupa Demo Onesti").assertExists()
        // The screen started the player's service; bringing it up is the host's part.
        val started = shadowOf(rule.activity.application).nextStartedService
        assertEquals(AudioService::class.java.name, started.component!!.className)
        // startCommand(0, 1) passes flags 0 and startId 1, as for a first start.
        val service = Robolectric.buildService(AudioService::class.java, started).create().startCommand(0, 1)
        try {
            rule.onNodeWithContentDescription("Reda").performClick()
            // The player's own threads run on the host's clock: let it move on while waiting.
            rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); service.get().isPlaying() }
            rule.onNodeWithContentDescription("Pauza").performClick()
            // Pause is judged by the service's player, not only by the icon changing.
            rule.waitUntil(5_000) { !service.get().isPlaying() }
            rule.onNodeWithContentDescription("Reda").assertExists()

            // Off the radio screen, the bar's button resumes the stream and its label opens the
            // radio screen again, with the same state.
            rule.onNodeWithContentDescription("Inapoi").performClick()
            rule.onNodeWithContentDescription("Reda").performClick()
            // Only playWhenReady is read, right after the click and with no wait: it shows that
            // play was requested, not that audio is already flowing.
            assertTrue(service.get().mediaSession!!.player.playWhenReady)
            rule.onNodeWithText("Radio Onesti").performClick()
            rule.waitUntil(30_000) { rule.onAllNodes(hasText("Seara pe Trotus")).fetchSemanticsNodes().isNotEmpty() }
            // The button reads Pauza because the stream resumed from the bar is still on.
            rule.onNodeWithContentDescription("Pauza").assertExists()
        } finally {
            // Destroying the built service in finally releases it even when an assertion above
            // fails.
            service.destroy()
        }
    }
}
