package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Răspuns API paginat pentru listare elemente primărie.
 */
@Serializable
data class PrimarieListResponse(
    val success: Boolean = false,
    val page: Int = 1,
    val pages: Int = 1,
    val total: Int = 0,
    val items: List<PrimarieItem> = emptyList()
)
