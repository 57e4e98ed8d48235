package app.report.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.dashboard.ComplaintForm
import function.Callback0
import function.ComposableFunction2
import input.InputHandle
import java.io.ByteArrayOutputStream
import java.io.InputStream
import runtime.MutableState
import textutil.StringChecks

class ReportSubmitAction(
    val owner: InputHandle,
    val onSend: ComposableFunction2,
    val sendingState: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val emailState: MutableState<Any?>,
    val phoneState: MutableState<Any?>,
    val addressState: MutableState<Any?>,
    val descriptionState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val photosState: MutableState<Any?>,
    val context: Context,
) : Callback0 {

    override fun invoke(): Any? {
        val ctx = context
        val clubs = categories
        // The sending flag blocks a second submit while one is already in flight.
        if (sendingState.value as Boolean) return Unit
        sendingState.value = true
        InputHandle.clear(owner)
        // Blank fields fall back to default values
        val name = nameState.value as String
        val form = ComplaintForm(
            name = if (StringChecks.isBlank(name)) "Anonim" else name,
            email = (emailState.value as String).let { if (StringChecks.isBlank(it)) "anonim@reports.example" else it },
            phone = phoneState.value as String,
            address = addressState.value as String,
            description = (descriptionState.value as String).let { if (StringChecks.isBlank(it)) "Sampletown" else it },
            title = titleState.value as String,
        )
        val photos = photosState.value as List<Uri>
        // A photo that cannot be read in any way is dropped, but names keep the original index, so
        // names may skip numbers, for example photo_1.jpg and photo_3.jpg.
        val images = photos.mapIndexedNotNull { index, uri ->
            val bytes =
                try {
                    val input: InputStream? = ctx.getContentResolver().openInputStream(uri)
                    input?.let { stream ->
                        val bitmap = BitmapFactory.decodeStream(stream)
                        stream.close()
                        // The decoded bitmap must not be null: a stream that is not an image
                        // throws here and falls through to the raw byte copy.
                        val rotated = rotateBitmapByExif(ctx, uri, bitmap!!)
                        // Images wider than 1200 px are scaled down before JPEG re-encoding
                        val scaled =
                            if (rotated.width > 1200) {
                                // For a 3000×2000 photo, the scale is 0.4, giving 1200×800.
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
                        // JPEG quality 70 keeps the upload small.
                        scaled.compress(Bitmap.CompressFormat.JPEG, 70, output)
                        output.toByteArray()
                    }
                } catch (exception: Exception) {
                    // Fall back to the raw file bytes when decoding fails
                    try {
                        val input = ctx.getContentResolver().openInputStream(uri)
                        input?.let { stream ->
                            val output =
                                ByteArrayOutputStream(Math.max(8 * 1024, stream.available()))
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead = stream.read(buffer)
                            // read returns -1 at end of stream, so a read of zero bytes keeps the
                            // loop going.
                            while (bytesRead >= 0) {
                                output.write(buffer, 0, bytesRead)
                                bytesRead = stream.read(buffer)
                            }
                            output.toByteArray()
                        }
                    } catch (fallbackException: Exception) {
                        null
                    }
                }
            if (bytes != null) {
                Pair(bytes, "photo_${index + 1}.jpg")
            } else {
                null
            }
        }
        // onSend is called even when images is empty, and the sending flag stays set for the
        // result handler to clear.
        onSend.invoke(form, images)
        return Unit
    }
}
