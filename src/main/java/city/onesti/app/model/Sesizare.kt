/*
 * Holds one report record for kotlinx.serialization, with snake_case serialized keys mapped onto
 * camelCase properties through SerialName.
 */
package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent from the input; createdAt stays an unparsed string.
 */
@Serializable
data class Sesizare(
    val id: Int,
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val category: String,
    val location: String? = null,
    val description: String,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("thumbnail_path") val thumbnailPath: String? = null,
    val status: String,
    @SerialName("created_at") val createdAt: String
)
