/*
 * Serializable vote giving question id, choice and voter; other defaults to null and page to
 * app-android.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajVote(
    val qid: String,
    val choice: String,
    val other: String? = null,
    val voter: String,
    val page: String = "app-android"
)
