/*
 * Holds one case record decoded from JSON with kotlinx.serialization, with SerialName mapping
 * snake_case keys onto camelCase properties. Fields that are nullable with a null default may be
 * absent from the input, and sesizari carries the nested Sesizare entries when present.
 */
package city.onesti.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every non-null property without a default must appear in the JSON, or decoding fails.
 */
@Serializable
data class Dosar(
    val id: Int,
    val title: String,
    val summary: String,
    val category: String,
    @SerialName("category_label") val categoryLabel: String? = null,
    val location: String,
    val status: String,
    val priority: String,
    @SerialName("sesizari_count") val sesizariCount: Int,
    val confirmations: Int,
    @SerialName("days_open") val daysOpen: Int,
    @SerialName("opened_at") val openedAt: String,
    @SerialName("last_activity_at") val lastActivityAt: String,
    @SerialName("primarie_response") val primarieResponse: String? = null,
    val sesizari: List<Sesizare>? = null
) {
    /**
     * Returns a new instance with only confirmations replaced, like copy would; other fields pass
     * through unchanged, so the sesizari list is shared rather than copied.
     */
    fun withConfirmations(confirmations: Int) = Dosar(
        id = id,
        title = title,
        summary = summary,
        category = category,
        categoryLabel = categoryLabel,
        location = location,
        status = status,
        priority = priority,
        sesizariCount = sesizariCount,
        confirmations = confirmations,
        daysOpen = daysOpen,
        openedAt = openedAt,
        lastActivityAt = lastActivityAt,
        primarieResponse = primarieResponse,
        sesizari = sesizari
    )
}
