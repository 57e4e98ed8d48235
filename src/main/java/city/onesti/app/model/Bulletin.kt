package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current bulletin: how many dosare are active, the text to read out and when it was made.
 */
@Serializable
data class Bulletin(
    @SerialName("active_dosare") val activeDosare: Int,
    val script: String,
    @SerialName("generated_at") val generatedAt: String
)
