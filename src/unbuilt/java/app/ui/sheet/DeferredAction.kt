/*
 * Runs one deferred action on the single captured arg, with kind choosing which. Kinds 0, 1, 2 and
 * 5 call a view model's load method, 3 launches a LoadingCoroutine for a NewsRepository, 4 toggles
 * playback on the running AudioService, and 6 returns a value. Kind 7 decodes an image stream into
 * a BitmapDrawable, and any other value delegates to SerialDescriptorImpl.a. The image path makes
 * a bounds-only pass, optionally reads orientation, derives the bitmap config, sample size and
 * density scaling, decodes, and then flips and rotates the result on a Canvas.
 */
package app.ui.sheet

import M3.A_2
import M3.y_2
import P2.E
import Y1.ChatViewModel
import Y1.ComplaintViewModel
import Y1.DashboardViewModel2
import Y1.FeedbackViewModel
import Y1.LoadingCoroutine
import Y1.NewsRepository
import Y1.PlaybackToggler
import a.a_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.K_2
import b2.o_2
import city.onesti.app.service.AudioService
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import o3.G_2

/**
 * Zero-argument callback shared by several call sites; [kind] selects the action run on [arg].
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val arg: Any,
) : c3.a_2 {

    /**
     * arg must have the type each branch casts it to, or the call throws ClassCastException. Only
     * kinds 6, 7 and the last branch return something other than E.a.
     */
    override operator fun invoke(): Any? = try {
        when (kind) {
            0 -> {
                (arg as ComplaintViewModel)
                    .loadInitialData()
                E.a
            }
            1 -> {
                (arg as DashboardViewModel2)
                    .loadInitialData()
                E.a
            }
            2 -> {
                (arg as ChatViewModel)
                    .loadInitialData()
                E.a
            }
            3 -> {
                val repository = arg as NewsRepository
                G_2.y(K_2.l(repository), null, null, LoadingCoroutine(repository, null), 3)
                E.a
            }
            4 -> {
                val t = arg as PlaybackToggler
                val svc = AudioService.instance
                // When AudioService.instance is null, nothing is toggled and playingState keeps
                // its value.
                if (svc != null) {
                    val playing = svc.isPlaying()
                    val state = t.playingState
                    // The pause goes through null-safe calls. If mediaSession or its player is
                    // null, nothing pauses, but playingState is still set to false.
                    if (playing) {
                        svc.mediaSession?.player?.pause()
                        state.j(null, false)
                    } else {
                        svc.resume()
                        state.j(null, true)
                    }
                }
                E.a
            }
            5 -> {
                (arg as FeedbackViewModel)
                    .loadFeedback()
                E.a
            }
            6 -> (arg as a2.p_2).A.value as j2.i_2
            7 -> {
                // One Options object carries through every pass. The bounds pass fills outWidth,
                // outHeight, outMimeType and outConfig, which later steps read. The same object
                // then holds the sampling, scaling and config for the full decode.
                val bitmapFactoryOptions = BitmapFactory.Options()
                val decoder = arg as b2.e_2
                val source = decoder.a
                // All passes read through sourceCaptor. Its j field is checked after the bounds
                // pass, after the orientation read and after the full decode. Whenever j is
                // non-null, that Throwable is thrown instead of using the result of the pass.
                val sourceCaptor = b2.b_2(source.m())
                val bufferedSource = H3.l_2.h(sourceCaptor)
                // With inJustDecodeBounds set, BitmapFactory reads only the header and allocates
                // no pixels. Each pass opens its own wrapper over bufferedSource.
                bitmapFactoryOptions.inJustDecodeBounds = true
                val peekSource = H3.l_2.h(y_2(bufferedSource))
                BitmapFactory.decodeStream(A_2(peekSource), null, bitmapFactoryOptions)
                val boundsError = sourceCaptor.j
                if (boundsError != null) {
                    throw boundsError
                }
                bitmapFactoryOptions.inJustDecodeBounds = false
                val paint = b2.k_2.a
                val mimeType = bitmapFactoryOptions.outMimeType
                val supportedMimeTypes = b2.l_2.a
                val ordinal = decoder.d.ordinal
                // Orientation is read only when decoder.d has ordinal 2, or ordinal 1 with a MIME
                // type listed in b2.l_2.a. Ordinal 0, or ordinal 1 with a missing or unlisted
                // type, yields b2.h_2.c. Any other ordinal throws B0.e_2.
                val exifOrientation: b2.h_2 = if (ordinal == 0) {
                    b2.h_2.c
                } else if (ordinal == 1 && (mimeType == null || !b2.l_2.a.contains(mimeType))) {
                    b2.h_2.c
                } else {
                    if (ordinal != 1 && ordinal != 2) {
                        throw B0.e_2()
                    }
                    val exifDebug = p1.g_2.l
                    val exifSource = H3.l_2.h(y_2(bufferedSource))
                    val exifStream = A_2(exifSource)
                    val exifInterface = p1.g_2(b2.i_2(exifStream))
                    val orientation = exifInterface.c()
                    // Codes 2, 4, 5 and 7 set the flip flag, and the when below gives the angle.
                    // For example, code 7 yields a flip plus 90 degrees, and code 3 yields 180
                    // degrees with no flip.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exifInterface.c()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    b2.h_2(isFlipped, degrees)
                }
                val exifError = sourceCaptor.j
                if (exifError != null) {
                    throw exifError
                }
                bitmapFactoryOptions.inMutable = false
                val imageOptions = decoder.b
                val colorSpace = imageOptions.c
                if (colorSpace != null) {
                    bitmapFactoryOptions.inPreferredColorSpace = colorSpace
                }
                bitmapFactoryOptions.inPremultiplied = imageOptions.h
                val rotation = exifOrientation.b
                val bitmapConfig = imageOptions.b
                val isFlip = exifOrientation.a
                // With no flip or rotation, the requested config is kept, even if it is null.
                // Otherwise the bitmap is redrawn below through a software Canvas into a bitmap
                // created with its config, which HARDWARE cannot serve, so HARDWARE and null
                // become ARGB_8888.
                val transformConfig: Bitmap.Config? = if (!isFlip && rotation <= 0) {
                    bitmapConfig
                } else {
                    if (bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE) {
                        bitmapConfig
                    } else {
                        Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 replaces ARGB_8888 only when imageOptions.g is set and the header says
                // image/jpeg. JPEG has no alpha channel, so no alpha is lost.
                val jpegConfig = if (!imageOptions.g ||
                    transformConfig != Bitmap.Config.ARGB_8888 ||
                    bitmapFactoryOptions.outMimeType != "image/jpeg"
                ) {
                    transformConfig
                } else {
                    Bitmap.Config.RGB_565
                }
                // If the header reports RGBA_F16, that format is kept unless HARDWARE was chosen.
                val preferredConfig =
                    if (bitmapFactoryOptions.outConfig != Bitmap.Config.RGBA_F16 ||
                        jpegConfig === Bitmap.Config.HARDWARE
                    ) {
                        jpegConfig
                    } else {
                        Bitmap.Config.RGBA_F16
                    }
                bitmapFactoryOptions.inPreferredConfig = preferredConfig
                val imageSource = source.j()
                val isDensitySource = imageSource is o_2
                val context = imageOptions.a
                val dimensionSize = imageOptions.d
                // Size-based sampling runs unless the source is an o_2 and dimensionSize is
                // k2.g_2.c. In that case BitmapFactory scales from o_2.j to the display density;
                // for example, 160 to 480 enlarges three times.
                if (!isDensitySource || dimensionSize != k2.g_2.c) {
                    val outWidth = bitmapFactoryOptions.outWidth
                    if (outWidth > 0) {
                        val outHeight = bitmapFactoryOptions.outHeight
                        if (outHeight > 0) {
                            // For 90 or 270 degrees, the header sides are swapped because the
                            // pixels are turned after decoding. For example, a 4000 by 3000 header
                            // becomes a 3000 by 4000 source.
                            val srcWidth = if (rotation != 90 && rotation != 270) {
                                outWidth
                            } else {
                                outHeight
                            }
                            val srcHeight = if (rotation != 90 && rotation != 270) {
                                outHeight
                            } else {
                                outWidth
                            }
                            val scaleType = imageOptions.e
                            val dstWidth =
                                if (dimensionSize == k2.g_2.c) {
                                    srcWidth
                                } else {
                                    n2.e_2.e(dimensionSize.a, scaleType)
                                }
                            val dstHeight =
                                if (dimensionSize == k2.g_2.c) {
                                    srcHeight
                                } else {
                                    n2.e_2.e(dimensionSize.b, scaleType)
                                }
                            // highestOneBit rounds each integer ratio down to a power of two. With
                            // a 3000 by 4000 source and a 1000 by 1000 target, the ratios 3 and 4
                            // give 2 and 4. Scale type 0 keeps the smaller value, 2, and type 1
                            // keeps the larger, 4.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            val scaleTypeValue = scaleType.ordinal
                            val sampleSize = if (scaleTypeValue == 0) {
                                Math.min(
                                    widthSample,
                                    heightSample
                                )
                            } else {
                                if (scaleTypeValue != 1) {
                                    throw B0.e_2()
                                }
                                Math.max(widthSample, heightSample)
                            }
                            // A target larger than the source gives an integer ratio of 0, and
                            // highestOneBit(0) is 0, so the result is clamped to 1.
                            val inSampleSize = if (sampleSize < 1) {
                                1
                            } else {
                                sampleSize
                            }
                            bitmapFactoryOptions.inSampleSize = inSampleSize
                            val sample = inSampleSize.toDouble()
                            // The remaining scale is measured against the sampled size. With
                            // sample 2, the example gives 1000/1500 = 0.667 and 1000/2000 = 0.5,
                            // and type 0 keeps 0.667. With sample 4, type 1 gets 1.333 and 1.0 and
                            // keeps 1.0, so no extra scaling occurs.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            val scaleOrdinal = scaleType.ordinal
                            val scaleFactor = if (scaleOrdinal == 0) {
                                Math.max(
                                    widthScale,
                                    heightScale
                                )
                            } else {
                                if (scaleOrdinal != 1) {
                                    throw B0.e_2()
                                }
                                Math.min(widthScale, heightScale)
                            }
                            // When imageOptions.f is set, a scale above 1.0 is cut to 1.0, so this
                            // path does not enlarge past the sampled size.
                            val scale = if (!imageOptions.f || scaleFactor <= 1.0) {
                                scaleFactor
                            } else {
                                1.0
                            }
                            bitmapFactoryOptions.inScaled = scale != 1.0
                            if (bitmapFactoryOptions.inScaled) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity.
                                // Pinning one side to Int.MAX_VALUE and deriving the other from
                                // the scale keeps the ratio near the scale. For example, 0.667
                                // puts the target density near two thirds of Int.MAX_VALUE.
                                if (scale > 1.0) {
                                    bitmapFactoryOptions.inDensity =
                                        e3.a_2.F(Int.MAX_VALUE / scale)
                                    bitmapFactoryOptions.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    bitmapFactoryOptions.inDensity = Int.MAX_VALUE
                                    bitmapFactoryOptions.inTargetDensity =
                                        e3.a_2.F(Int.MAX_VALUE * scale)
                                }
                            }
                        } else {
                            // A non-positive height, like the non-positive width below, turns off
                            // sampling and scaling, so the image decodes at full size.
                            bitmapFactoryOptions.inSampleSize = 1
                            bitmapFactoryOptions.inScaled = false
                        }
                    } else {
                        bitmapFactoryOptions.inSampleSize = 1
                        bitmapFactoryOptions.inScaled = false
                    }
                } else {
                    bitmapFactoryOptions.inSampleSize = 1
                    bitmapFactoryOptions.inScaled = true
                    bitmapFactoryOptions.inDensity = (imageSource as o_2).j
                    bitmapFactoryOptions.inTargetDensity =
                        context.resources.displayMetrics.densityDpi
                }
                // The buffered source is closed after decoding, passing along any failure.
                var bitmap: Bitmap? = try {
                    BitmapFactory.decodeStream(A_2(bufferedSource), null, bitmapFactoryOptions)
                } catch (e: Throwable) {
                    // On failure, a_2.p runs with the error and the error is rethrown, so the call
                    // after this block is skipped. Either way, a_2.p runs once per decode.
                    try {
                        throw e
                    } finally {
                        a_2.p(bufferedSource, e)
                    }
                }
                a_2.p(bufferedSource, null)
                val decodeError = sourceCaptor.j
                if (decodeError != null) {
                    throw decodeError
                }
                // This check is reached only when no error was captured, so a null bitmap here
                // comes from the data itself.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                if (isFlip || rotation > 0) {
                    // The flip is applied before the rotation, both about the center, and the
                    // mapped bounds are then moved to the origin. For a 300 by 200 bitmap turned
                    // 90 degrees, the bounds run from (50, -50) to (250, 250). The matrix is
                    // therefore translated by (-50, 50) and drawn into a 200 by 300 target.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlip) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rectF = RectF(
                        0.0f,
                        0.0f,
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat()
                    )
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, b2.k_2.a)
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable =
                    BitmapDrawable(context.resources, bitmap)
                // The second argument is true when the decode was sampled or scaled. The density
                // path always sets inScaled, even when both densities are equal.
                b2.g_2(drawable, bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled)
            }
            else -> SerialDescriptorImpl.a(arg as SerialDescriptorImpl)
        }
    } catch (e: Throwable) {
        throw e
    }

}
