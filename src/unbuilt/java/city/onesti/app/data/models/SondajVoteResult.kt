/*
 * Serializable vote reply with success and already flags plus optional results; absent fields
 * decode as false or null.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajVoteResult(
    val success: Boolean = false,
    val already: Boolean = false,
    val results: SondajResults? = null
)
