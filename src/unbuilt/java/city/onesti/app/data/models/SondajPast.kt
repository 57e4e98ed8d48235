/*
 * Pairs a question with its results; each field defaults to null when missing from the serialized
 * data.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SondajPast(
    val question: SondajQuestion? = null,
    val results: SondajResults? = null
)
