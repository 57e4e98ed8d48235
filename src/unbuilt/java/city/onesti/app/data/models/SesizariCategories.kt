package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Răspunsul cu categoriile disponibile
 */
@Serializable
data class SesizariCategories(
    val success: Boolean = false,
    val categories: Map<String, String> = emptyMap()
) {
    // Constructor secundar: răspuns marcat ca reușit
    constructor(categories: Map<String, String>) : this(
        success = true,
        categories = categories
    )
}
