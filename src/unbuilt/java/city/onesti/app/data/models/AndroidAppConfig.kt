/*
 * Holds decoded Android app release settings; every field is nullable and null when absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AndroidAppConfig(
    val latestVersionCode: Int? = null,
    val latestVersionName: String? = null,
    val apkUrl: String? = null,
    val playUrl: String? = null
)
