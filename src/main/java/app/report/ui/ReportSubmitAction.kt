/*
 * Builds a ComplaintForm from the field states, turns each chosen photo into compressed JPEG
 * bytes, then passes both to onSend. sendingState works as a latch: it is set before any work and
 * is never cleared here, so repeated calls return at once until other code resets it. Each photo
 * is decoded, rotated by rotateBitmapByExif, scaled down if wide and re-encoded. If any of that
 * throws, the raw file bytes are read instead, and a photo that yields no bytes is left out.
 */
package app.report.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.dashboard.ComplaintForm
import app.dashboard.ImageData
import java.io.ByteArrayOutputStream

class ReportSubmitAction(
    val focusManager: FocusManager,
    val onSend: (ComplaintForm, List<ImageData>) -> Unit,
    val sendingState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val phoneState: MutableState<String>,
    val categoryState: MutableState<String>,
    val addressState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val photosState: MutableState<List<Uri?>>,
    val context: Context,
) : () -> Any? {

    override fun invoke(): Any? {
        if (sendingState.value) return Unit
        sendingState.value = true
        focusManager.clearFocus()
        // Blank fields fall back to default values
        val name = nameState.value
        val form = ComplaintForm(
            name = if (name.isBlank()) "Anonim" else name,
            email = emailState.value.let { if (it.isBlank()) "anonim@reports.example" else it },
            phone = phoneState.value,
            category = categoryState.value,
            address = addressState.value.let { if (it.isBlank()) "Sampletown" else it },
            description = descriptionState.value,
        )
        val photos = photosState.value as List<Uri>
        // mapIndexedNotNull keeps the original index, so names can skip numbers: if the second of
        // three photos fails, the list holds photo_1.jpg and photo_3.jpg.
        val images = photos.mapIndexedNotNull { index, uri ->
            val bytes =
                try {
                    val input = context.contentResolver.openInputStream(uri)
                    input?.let { stream ->
                        val bitmap = BitmapFactory.decodeStream(stream)
                        stream.close()
                        // A null bitmap from decodeStream makes !! throw, which lands in the catch
                        // and switches to reading the raw bytes.
                        val rotated = rotateBitmapByExif(context, uri, bitmap!!)
                        // Images wider than 1200 px are scaled down before JPEG re-encoding
                        val scaled =
                            if (rotated.width > 1200) {
                                // Example: a 3000 x 4000 image gives scale 0.4 and becomes 1200 x
                                // 1600, keeping its aspect ratio.
                                val scale = 1200f / rotated.width.toFloat()
                                Bitmap.createScaledBitmap(
                                    rotated,
                                    1200,
                                    (rotated.height * scale).toInt(),
                                    true,
                                )
                            } else {
                                rotated
                            }
                        val output = ByteArrayOutputStream()
                        scaled.compress(Bitmap.CompressFormat.JPEG, 70, output)
                        output.toByteArray()
                    }
                } catch (exception: Exception) {
                    // Fall back to the raw file bytes when decoding fails
                    try {
                        val input = context.contentResolver.openInputStream(uri)
                        input?.use { stream ->
                            val output =
                                ByteArrayOutputStream(Math.max(8 * 1024, stream.available()))
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead = stream.read(buffer)
                            // read returns -1 only at end of stream, which ends the loop.
                            while (bytesRead >= 0) {
                                output.write(buffer, 0, bytesRead)
                                bytesRead = stream.read(buffer)
                            }
                            output.toByteArray()
                        }
                    } catch (fallbackException: Exception) {
                        // A second failure yields null, and this photo is left out of images.
                        null
                    }
                }
            if (bytes != null) {
                Pair(bytes, "photo_${index + 1}.jpg")
            } else {
                null
            }
        }
        onSend(form, images)
        return Unit
    }
}
