/*
 * Outcome of sending a chat message: whether it succeeded, plus its status text.
 */
package app.dashboard

data class SendResult(val success: Boolean, val message: String)
