package app.report.ui

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import collections.ListOps
import function.LambdaCallback
import input.InputHandle
import java.io.File
import result.ResultLauncher
import runtime.MutableState

/**
 * variant 0 handles the camera result and any other variant prepares a capture file and launches
 * the camera.
 */
class CameraPhotoCallback private constructor(
    val variant: Int,
    val uriState: MutableState<Any?>,
    val host: Any?,
    val store: Any?,
) : LambdaCallback {

    constructor(
        context: Context,
        launcher: ResultLauncher,
        uriState: MutableState<Any?>,
    ) : this(1, uriState, context, launcher)

    constructor(
        inputHandle: InputHandle,
        uriState: MutableState<Any?>,
        photosState: MutableState<Any?>,
    ) : this(0, uriState, inputHandle, photosState)

    override fun invoke(result: Any?): Any? {
        val success = result as Boolean
        when (variant) {
            0 -> {
                // A cancelled or failed capture leaves every state unchanged.
                if (!(success)) {
                    return Unit
                }
                val value = uriState.value as Uri?
                if (value != null) {
                    val capturedUri = store as MutableState<Any?>
                    val updated = ListOps.withItem(value, capturedUri.value as List<Uri>)
                    // The new photo is added and the list is capped at four photos.
                    capturedUri.value = ListOps.limit(updated, 4)
                }
                InputHandle.clear(host as InputHandle)
            }
            else -> {
                if (!(success)) {
                    return Unit
                }
                val context = host as Context
                val uri =
                    FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileprovider",
                        File(
                            context.getCacheDir(),
                            "camera_photo_" + System.currentTimeMillis() + ".jpg",
                        ),
                    )
                // The URI is stored before launch, so the result callback can read it back.
                uriState.value = uri
                (store as ResultLauncher).launch(uri)
            }
        }
        return Unit
    }
}
