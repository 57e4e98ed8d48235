/*
 * Holds a serializable message-post outcome, where any field missing when decoded defaults to
 * false or null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class MessagePostResult(
    val success: Boolean = false,
    val message: Message? = null,
    val moderated: Boolean = false
)
