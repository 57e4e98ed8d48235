/*
 * Serializable question with an id, text and options, each defaulting to an empty value when
 * missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajQuestion(
    val id: String = "",
    val question: String = "",
    val options: List<SondajOption> = emptyList()
)
