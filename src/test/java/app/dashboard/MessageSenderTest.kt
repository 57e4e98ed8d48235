/*
 * Sends through MessageSender twice on one ChatViewModel: first with a blank name that the portal
 * refuses, then to an address nothing listens on. The two results differ. A refusal carries the
 * server's own text, while a failed request carries the fixed retry text.
 */
package app.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import testing.TestPortal

@RunWith(AndroidJUnit4::class)
class MessageSenderTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            // Touched before the tests so the portal is ready before the first send.
            TestPortal.baseUrl
        }
    }

    @Test
    fun aRefusalShowsTheServerMessageAndAFailedRequestTheRetryText() {
        val viewModel = ChatViewModel()
        // the stand-in answers a blank name with success false and its message
        runBlocking { MessageSender(viewModel, "  ", "Un mesaj").send() }
        assertEquals(SendResult(false, "Numele si mesajul sunt obligatorii."), viewModel.sendResult.value)
        // nothing listens on port 1
        TestPortal.pointedAt("http://127.0.0.1:1/api") {
            runBlocking { MessageSender(viewModel, "Ana", "Un mesaj").send() }
        }
        assertEquals(SendResult(false, "Nu s-a putut trimite mesajul. Incearca din nou."), viewModel.sendResult.value)
        // The sending flag is back to false after a failed request as well.
        assertFalse(viewModel.sending.value)
    }
}
