package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Răspuns API pentru detalii element primărie.
 */
@Serializable
data class PrimarieItemResponse(
    val success: Boolean = false,
    val item: PrimarieItem? = null
)
