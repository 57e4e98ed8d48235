/*
 * Serializable pair of optional per-platform app settings, each null when absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AppsConfig(
    val android: AndroidAppConfig? = null,
    val ios: IosAppConfig? = null
)
