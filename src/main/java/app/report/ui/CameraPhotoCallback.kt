/*
 * Handles a Boolean activity result in one of two modes fixed by the constructor, and a false
 * result does nothing in either mode. Mode 1 makes a content URI for a timestamped JPEG in the
 * cache directory, stores it in uriState and launches the launcher with it. Mode 0 appends the URI
 * held in uriState to the photo list and clears focus. Giving both modes the same uriState lets
 * mode 0 read the URI that mode 1 wrote.
 */
package app.report.ui

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.core.content.FileProvider
import java.io.File

/**
 * host and store are untyped, and each branch of invoke casts them back to the types its
 * constructor passed in.
 */
class CameraPhotoCallback private constructor(
    val variant: Int,
    val uriState: MutableState<Uri?>,
    val host: Any?,
    val store: Any?,
) : (Any?) -> Any? {

    constructor(
        context: Context,
        launcher: ActivityResultLauncher<Uri>,
        uriState: MutableState<Uri?>,
    ) : this(1, uriState, context, launcher)

    constructor(
        focusManager: FocusManager,
        uriState: MutableState<Uri?>,
        photosState: MutableState<List<Uri?>>,
    ) : this(0, uriState, focusManager, photosState)

    override fun invoke(result: Any?): Any? {
        val success = result as Boolean
        when (variant) {
            0 -> {
                if (!success) {
                    return Unit
                }
                val value = uriState.value
                if (value != null) {
                    val photos = store as MutableState<Any?>
                    val updated = photos.value as List<Uri> + value
                    // take(4) keeps the first four entries, so if four photos are already listed
                    // the new URI is dropped: 4 + 1 = 5 entries, trimmed back to the original
                    // four.
                    photos.value = updated.take(4)
                }
                (host as FocusManager).clearFocus()
            }
            else -> {
                if (!success) {
                    return Unit
                }
                val context = host as Context
                val uri =
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        File(
                            context.cacheDir,
                            "camera_photo_" + System.currentTimeMillis() + ".jpg",
                        ),
                    )
                uriState.value = uri
                (store as ActivityResultLauncher<Uri>).launch(uri)
            }
        }
        return Unit
    }
}
