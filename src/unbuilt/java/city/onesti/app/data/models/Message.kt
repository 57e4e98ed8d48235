/*
 * Describes one message as decoded from JSON with kotlinx.serialization: id must be present, while
 * every other field falls back to an empty string, null or zero when its key is absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName matches its property name except created_at, which maps to createdAt.
 */
@Serializable
data class Message(
    val id: Int,
    @SerialName("name") val name: String = "",
    @SerialName("message") val message: String = "",
    @SerialName("timestamp") val timestamp: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("radioText") val radioText: String? = null,
    @SerialName("imageUrl") val imageUrl: String? = null,
    @SerialName("thumbUrl") val thumbUrl: String? = null,
    @SerialName("likes") val likes: Int = 0,
    @SerialName("authorKey") val authorKey: String? = null,
)
