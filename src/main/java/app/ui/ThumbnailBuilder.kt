/*
 * Fills in missing media data on chat attachments before they are used. Videos get JPEG frame data
 * URLs and an audio track, audio files get base64 audio, and images get a scaled JPEG data URL.
 * invoke starts build in the calling coroutine. build maps each attachment by its kind and calls
 * private helpers that read the content URI through the application's content resolver or
 * MediaMetadataRetriever. An attachment whose URI string is null or fails to parse is returned
 * unchanged. The helpers shown catch exceptions and return null or an empty list rather than
 * throwing.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Base64
import androidx.core.graphics.scale
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ThumbnailBuilder(
    private val items: List<ChatAttachment>,
    private val viewModel: PlaybackController
) : Function2<Any?, Continuation<Any?>, Any?> {

    /** TuningRequestCoroutine's form: the builder as the suspend block it hands to withContext. */
    constructor(items: List<ChatAttachment>, viewModel: PlaybackController, completion: Continuation<Any?>?) :
        this(items, viewModel)

    /** Runs [build] in the caller's coroutine: its result, or COROUTINE_SUSPENDED and [completion] resumed later. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        // If the argument is not a CoroutineScope, a new scope is built over the continuation's
        // context, so build always gets a receiver.
        val receiver = scope as? CoroutineScope ?: CoroutineScope(completion.context)
        // The coroutine starts without a dispatcher, so build runs on the caller's thread until it
        // first suspends.
        return suspend { build(receiver) }.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Returns one attachment per input item, in input order. Items are processed one after
     * another, and each media read blocks the calling thread.
     */
    suspend fun build(coroutineScope: CoroutineScope): List<ChatAttachment> {
        return items.map { item ->
            val context = viewModel.getApplication()

            val modifiedAttachment = item.let { attachment ->
                val uri = parseUri(attachment.uriString)

                uri?.let { nonNullUri ->
                    if (attachment.isVideo) {
                        // For videos, extract frames if not already present
                        val frames = if (attachment.videoFrames.isEmpty()) {
                            // Frames already on the attachment are reused, so running build again
                            // does not extract them again.
                            videoFrames(context, nonNullUri)
                        } else {
                            attachment.videoFrames
                        }

                        // Extract audio if not present
                        val audioData = if (attachment.audioBase64.isNullOrBlank()) {
                            extractAudioTrack(context, nonNullUri)
                        } else {
                            // Existing audio keeps audioFormat as its label, and that label
                            // becomes the copy's mimeType.
                            AppLabel(attachment.audioFormat, attachment.audioBase64)
                        }

                        // The first frame replaces the video URI as uriString. With no frames,
                        // uriString becomes null. With no audio, audioBase64 is null and mimeType
                        // takes the decoded default.
                        attachment.copy(
                            uriString = frames.firstOrNull(),
                            videoFrames = frames,
                            audioBase64 = audioData?.data,
                            mimeType = audioData?.label ?: StringDecoders.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else if (attachment.isAudio) {
                        // For audio, extract base64 if not present
                        val audioData = if (attachment.audioBase64.isNullOrBlank()) {
                            audioData(context, nonNullUri)
                        } else {
                            AppLabel(attachment.audioFormat, attachment.audioBase64)
                        }

                        attachment.copy(
                            audioBase64 = audioData?.data,
                            mimeType = audioData?.label ?: StringDecoders.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        // For images, build a JPEG data URL if not already present
                        val normalizedUri = attachment.mimeParams ?: imageData(context, nonNullUri)
                        // A non-null mimeParams is used as the URI as it is. Otherwise imageData's
                        // data URL replaces uriString, and that is null if decoding failed.
                        attachment.copy(uriString = normalizedUri)
                    }
                } ?: attachment // Return original if URI parsing failed
            }

            modifiedAttachment
        }
    }

    /**
     * Null input gives null. Any throwable from Uri.parse also gives null, and build then returns
     * the attachment untouched.
     */
    private fun parseUri(value: String?): Uri? {
        return try {
            value?.let { Uri.parse(it) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Picks sample times from the duration and grabs a frame near each one. Each frame is capped
     * at 1024 px per side and encoded as a JPEG data URL.
     */
    private fun videoFrames(context: Context, uri: Uri): List<String> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Duration metadata that is missing or not a number becomes 0, which takes the
            // short-video branch.
            val durationMs = durationStr?.toLongOrNull() ?: 0L

            val timesUs = mutableListOf<Long>()

            // Multiplying milliseconds by 500 turns half the duration into microseconds. For
            // example, 1200 ms gives 600000 µs, and a zero duration samples time 0.
            if (durationMs <= 1500) {
                // If video is short, take a single frame at its midpoint
                timesUs.add((durationMs * 500L).coerceAtLeast(0L))
            } else {
                // 4.coerceIn(2, 5) is always 4, so every video longer than 1500 ms gets four
                // sample times.
                val frameCount = 4.coerceIn(2, 5)
                // Dividing by frameCount + 1 keeps samples away from both ends. For example, 10000
                // ms gives a step of 2000, so frames are taken at 2, 4, 6 and 8 seconds.
                val step = durationMs / (frameCount + 1)
                for (i in 1..frameCount) {
                    timesUs.add(i * step * 1000L) // microseconds
                }
            }

            val frames = mutableListOf<String>()
            for (time in timesUs) {
                // Try to pick representative frames
                val bitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?: retriever.getFrameAtTime(time)

                // A time where both lookups return null is skipped, so frames can end up shorter
                // than timesUs.
                if (bitmap != null) {
                    var scaled = bitmap
                    // Frames no larger than 1024 px on either side are encoded at their own size.
                    if (bitmap.width > 1024 || bitmap.height > 1024) {
                        scaled = scaleDown(bitmap)
                    }

                    val baos = ByteArrayOutputStream()
                    scaled.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                    // When scaleDown made a new bitmap, it has already recycled the original. This
                    // recycles whichever bitmap was encoded.
                    scaled.recycle()

                    val bytes = baos.toByteArray()
                    frames.add("data:image/jpeg;base64," + encodeBase64(bytes))
                }
            }

            // Fallback to default frame if loop failed
            if (frames.isEmpty()) {
                // With no arguments, frameAtTime lets the retriever pick a representative frame.
                // This fallback frame is encoded without the 1024 px cap.
                val bitmap = retriever.frameAtTime
                if (bitmap != null) {
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                    bitmap.recycle()

                    val bytes = baos.toByteArray()
                    // Uses java.util.Base64 if the Android encoder throws.
                    val encoded = try {
                        Base64.encodeToString(bytes, Base64.NO_WRAP)
                    } catch (e: Throwable) {
                        java.util.Base64.getEncoder().encodeToString(bytes)
                    }
                    frames.add("data:image/jpeg;base64," + encoded)
                }
            }

            frames
        } catch (e: Exception) {
            // Any failure, such as setDataSource on an unreadable URI, gives an empty list, and
            // build then sets uriString to null.
            emptyList()
        } finally {
            // release runs on every path. runCatching stops a failing release from replacing the
            // returned list.
            runCatching { retriever.release() }
        }
    }

    /**
     * Returns the MIME type and base64 bytes of at most 4 MB of the stream. Returns null if the
     * stream can't be opened, is empty, or reading throws.
     */
    private fun audioData(context: Context, uri: Uri): AppLabel? {
        return try {
            val name = uri.lastPathSegment?.lowercase() ?: ""
            // The MIME type is chosen by how the lowercased last path segment ends. Any other
            // ending gets the last branch's value.
            val mimeType = if (name.endsWith(StringDecoders.decode(byteArrayOf(-113, -111, 98, -119), byteArrayOf()))) {
                StringDecoders.decode(byteArrayOf(), byteArrayOf())
            } else if (name.endsWith(StringDecoders.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoders.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoders.decode(byteArrayOf(), byteArrayOf())
            }
            val maxBytes = 4 * 1024 * 1024 // 4 MB max
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val bytes = readBytesLimited(stream, maxBytes, lengthProvider = { 0 })
                if (bytes.isNotEmpty()) {
                    // Anything past maxBytes is cut off, so at most 4 MB is ever encoded.
                    val finalBytes = if (bytes.size > maxBytes) {
                        bytes.copyOf(maxBytes)
                    } else bytes

                    AppLabel(mimeType, encodeBase64(finalBytes))
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Decodes in two passes, first the bounds and then a subsampled bitmap. It caps the result at
     * 1024 px per side and returns a JPEG data URL, or null on any failure.
     */
    private fun imageData(context: Context, uri: Uri): String? {
        return try {
            val contentResolver = context.contentResolver

            // 1. Get dimensions without decoding full bitmap
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The URI is opened twice because the bounds pass uses up the first stream.
            val boundsStream = contentResolver.openInputStream(uri) ?: return null
            boundsStream.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }

            val width = options.outWidth
            val height = options.outHeight
            // Non-positive sizes mean the bounds pass could not read the stream as an image.
            if (width <= 0 || height <= 0) return null

            // 2. Calculate InSampleSize for memory efficient loading (OOM prevention)
            var inSampleSize = 1
            val maxDim = 1024
            val largest = max(width, height)

            // inSampleSize doubles while another halving would still leave at least 1024 px. For
            // example, largest 4000 gives 2, since 4000/1/2 = 2000 but 4000/2/2 = 1000. Largest
            // 1500 stays at 1.
            while (largest / inSampleSize / 2 >= maxDim) {
                inSampleSize *= 2
            }

            // 3. Decode with sampling
            val decodeOptions = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
                // RGB_565 drops alpha and uses two bytes per pixel, half of ARGB_8888.
                inPreferredConfig = Bitmap.Config.RGB_565
            }

            val sampledBitmap = contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, decodeOptions)
            } ?: return null

            // 4. Final scaling if needed
            val finalBitmap = if (sampledBitmap.width > maxDim || sampledBitmap.height > maxDim) {
                // Sampling can leave up to just under 2048 px, such as the 2000 px from a 4000 px
                // source, so a final exact scale is still needed.
                scaleDown(sampledBitmap)
            } else sampledBitmap

            // 5. Encode
            val baos = ByteArrayOutputStream()
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            // If scaleDown made a new bitmap, the sampled one is already recycled, so only the
            // encoded bitmap is freed here.
            finalBitmap.recycle()

            val bytes = baos.toByteArray()
            "data:image/jpeg;base64," + encodeBase64(bytes)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Scales evenly so the larger side becomes 1024 px. For example, 2000x1500 gives ratio 0.512
     * and 1024x768. Callers pass only bitmaps with a side above 1024, so the ratio is below 1.
     */
    private fun scaleDown(originalBitmap: Bitmap): Bitmap {
        val maxWidth = 1024.0f
        val maxHeight = 1024.0f
        val ratio = min(
            maxWidth / originalBitmap.width.toFloat(),
            maxHeight / originalBitmap.height.toFloat()
        )

        // max(1, ...) stops a very thin image from rounding a side down to zero, which
        // createScaledBitmap rejects.
        val newWidth = max(1, (ratio * originalBitmap.width.toFloat()).toInt())
        val newHeight = max(1, (ratio * originalBitmap.height.toFloat()).toInt())

        // The original is recycled only when a different bitmap comes back, since recycling the
        // returned one would leave it unusable.
        return originalBitmap.scale(newWidth, newHeight)
            .also { if (it != originalBitmap) originalBitmap.recycle() }
    }
}

/** The audio track read from an attachment: [AppLabel] (format or MIME type, base64 data). */
private val AppLabel.label: String? get() = getFirst() as String?
private val AppLabel.data: String? get() = getSecond() as String?
