/*
 * Posts the trimmed name and message, turns the JSON reply into a SendResult on the chat view
 * model, and calls reload only after a success.
 */
package app.dashboard

import api.ApiClient
import kotlinx.serialization.json.JsonPrimitive

internal class MessageSender(
    private val viewModel: ChatViewModel,
    private val name: String,
    private val message: String
) {
    suspend fun send() {
        viewModel.sending.value = true
        try {
            val json = ApiClient.postMessage(name.trim(), message.trim())
            // Success needs the field to equal the JSON literal true, so a missing field or any
            // other value counts as failure.
            val success = json["success"]?.let { JsonPrimitive(true) == it } ?: false
            viewModel.sendResult.value = if (success) {
                SendResult(true, "Mesajul a fost trimis si va fi verificat.")
            } else {
                // Strips the quotes that toString leaves on a JSON string, and falls back to a
                // fixed text when there is no message field.
                val error = json["message"]?.toString()?.removeSurrounding("\"") ?: "Nu s-a putut trimite mesajul."
                SendResult(false, error)
            }
            if (success) viewModel.reload()
        } catch (_: Exception) {
            viewModel.sendResult.value = SendResult(false, "Nu s-a putut trimite mesajul. Incearca din nou.")
        }
        viewModel.sending.value = false
    }
}
