/*
 * Serializable set of nullable feature flags; an absent key decodes to null, which stays distinct
 * from an explicit false.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class FeaturesConfig(
    val webcamVideo: Boolean? = null,
    val contestEntry: Boolean? = null,
    val survey: Boolean? = null,
    val top10Vote: Boolean? = null,
    val photoUpload: Boolean? = null
)
