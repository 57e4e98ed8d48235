package city.onesti.app.data.models

import kotlinx.serialization.Serializable

/**
 * Configuraţia aplicaţiei iOS.
 *
 * * **`latestVersion`** — ultima versiune publicată.
 * * **`storeUrl`** — link-ul aplicaţiei din magazin.
 *
 * Ambele pot lipsi, caz în care rămân `null`.
 */
@Serializable
data class IosAppConfig(
    val latestVersion: String? = null,
    val storeUrl:      String? = null,
)
