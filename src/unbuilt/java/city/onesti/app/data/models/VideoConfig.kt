/*
 * Carries the video camera settings decoded through kotlinx.serialization: a base, token mode and
 * URL, endpoint paths, a refresh interval in minutes and image or page links.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object without some keys still decodes and the absent
 * settings arrive as null.
 */
@Serializable
data class VideoConfig(
    val base: String? = null,
    val camera: String? = null,
    val tokenMode: String? = null,
    val tokenUrl: String? = null,
    val directTokenPath: String? = null,
    val camerasPath: String? = null,
    val healthPath: String? = null,
    val refreshMinutes: Int? = null,
    val still: String? = null,
    val thumb: String? = null,
    val page: String? = null
)
