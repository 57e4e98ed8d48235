package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Răspunsul cu lista de sesizări
 */
@Serializable
data class SesizariResponse(
    val success: Boolean = false,
    val count: Int = 0,
    val sesizari: List<Sesizare> = emptyList()
)
