/*
 * Serializable payload holding one required voter string; decoding fails when it is absent.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LikeRequest(val voter: String)
