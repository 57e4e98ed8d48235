package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Link-urile externe ale aplicației.
 */
@Serializable
data class LinksConfig(
    val privacy: String? = null,
    val terms: String? = null,
    val dataDeletion: String? = null,
    val about: String? = null,
    val official: String? = null,
    val contestRules: String? = null,
    val contest: String? = null,
    val top: String? = null,
    val venues: String? = null,
    val shareAndroid: String? = null
)
