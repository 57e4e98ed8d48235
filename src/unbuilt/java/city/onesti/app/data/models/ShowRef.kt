/*
 * Serializable show reference whose id, name and hosts default to null when missing.
 */
package city.onesti.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ShowRef(
    val id: String? = null,
    val name: String? = null,
    val hosts: String? = null
)
