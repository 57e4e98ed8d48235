package city.onesti.app.data.models

import kotlinx.serialization.Serializable

// Informative cards with no slot coupling.
@Serializable
data class ProgramExtra(
    val id: String = "",
    val name: String = "",
    val hosts: String? = null,
    val interval: String? = null,
    val tagline: String? = null,
    val features: List<String> = emptyList(),
    val portrait: String? = null,
)
