package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Răspunsul de la server la creare sesizare
 */
@Serializable
data class SesizarePostResult(
    val success: Boolean = false,
    val data: SesizarePostData? = null
)
