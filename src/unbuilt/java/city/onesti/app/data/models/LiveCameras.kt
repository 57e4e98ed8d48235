/*
 * Holds decoded cameras and the JSON "default" key; missing fields become an empty list or null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveCameras(
    val cameras: List<LiveCamera> = emptyList(),
    @SerialName("default") val defaultCamera: String? = null,
)
