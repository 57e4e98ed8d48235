/*
 * Fills a Ktor multipart form when invoked with a FormBuilder as receiver. It appends six text
 * fields, then adds one file part per image under the shared key images. Each image part is
 * labelled image/jpeg and uses the pair's second value as its filename.
 */
package api

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class FormDataAppender(
    val name: String,
    val email: String,
    val phone: String,
    val category: String,
    val location: String,
    val description: String,
    val images: List<Pair<ByteArray, String>>
) : (Any?) -> Any? {
    /**
     * Any receiver that is not a FormBuilder makes the cast throw ClassCastException, and the
     * result is always Unit.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as FormBuilder).run {
            append("name", name)
            append("email", email)
            append("phone", phone)
            append("category", category)
            append("location", location)
            append("description", description)
            images.forEach { image ->
                append("images", image.first, Headers.build {
                    append(HttpHeaders.ContentType, "image/jpeg")
                    append(HttpHeaders.ContentDisposition, "filename=\"${image.second}\"")
                })
            }
        }
        return Unit
    }

}
