package app.dashboard

/**
 * The outcome of sending a sesizare; the message is shown for success and failure alike.
 */
data class SubmitResult(val success: Boolean, val message: String)
