/*
 * Serializable counts of messages, photos and likes, where any count missing when decoded defaults
 * to zero.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageStats(
    val messages: Int = 0,
    val photos: Int = 0,
    val likes: Int = 0
)
