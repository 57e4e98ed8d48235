/*
 * Holds one serializable message record, reading the JSON key created_at into createdAt.
 */
package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val id: Int,
    val name: String,
    val message: String,
    @SerialName("created_at") val createdAt: String,
    val approved: Int
)
