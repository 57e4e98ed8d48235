package app.dashboard

/**
 * What the sesizare form sends; category is the key of the chosen category.
 */
data class ComplaintForm(
    val name: String,
    val email: String,
    val phone: String,
    val address: String,
    val description: String,
    val category: String,
)

/** A photo to send: its JPEG bytes and its file name. */
typealias ImageData = Pair<ByteArray, String>
