package city.onesti.app.data.models

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Instances are encoded and sent as the body when posting a message.
 */
@Serializable
data class MessagePost(
    val name: String,
    val message: String,
    // Always written and expected on input, even though it has a default.
    @Required val consent: String = "v1",
)
