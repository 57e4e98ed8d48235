package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A classified ad. A null price means the price is negotiable; phone, email and image may be absent.
 */
@Serializable
data class Anunt(
    val id: Int,
    val title: String,
    val description: String,
    val category: String,
    val price: Double? = null,
    @SerialName("contact_name") val contactName: String,
    val phone: String? = null,
    val email: String? = null,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("expires_at") val expiresAt: String
)
