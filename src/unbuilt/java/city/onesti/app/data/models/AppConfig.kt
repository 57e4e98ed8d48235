/*
 * Holds a decoded configuration payload of version numbers and nested sections.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates omitted keys.
 */
@Serializable
data class AppConfig(
    val success: Boolean? = null,
    val version: Int? = null,
    val consentVersion: Int? = null,
    val audio: AudioConfig? = null,
    val video: VideoConfig? = null,
    val whatsapp: WhatsAppConfig? = null,
    val features: FeaturesConfig? = null,
    val apps: AppsConfig? = null,
    val links: LinksConfig? = null
)
