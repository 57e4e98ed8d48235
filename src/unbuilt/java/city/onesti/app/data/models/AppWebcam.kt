/*
 * Holds a decoded webcam response; an absent success key decodes as false.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AppWebcam(
    val success: Boolean = false,
    val cam: String? = null,
    val hls: String? = null,
    val expiresIn: Int? = null
)
