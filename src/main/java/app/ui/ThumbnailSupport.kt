package app.ui

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.InputStream

/** The bytes as Base64 text on one line (as data URLs and the assistant's requests carry them): the first commit's [ChatHelper.encodeBase64]. */
fun encodeBase64(bytes: ByteArray): String = ChatHelper.encodeBase64(bytes)

/**
 * Reads [stream] to its end, or to one byte past [maxBytes] (so the caller sees that it was
 * longer); [lengthProvider] gives the expected length, to size the buffer (0 when unknown).
 */
fun readBytesLimited(stream: InputStream, maxBytes: Int, lengthProvider: () -> Int): ByteArray {
    val expected = lengthProvider()
    val out = ByteArrayOutputStream(if (expected in 1..maxBytes) expected else 8192)
    val buffer = ByteArray(8192)
    var total = 0
    while (total <= maxBytes) {
        val read = stream.read(buffer, 0, minOf(buffer.size, maxBytes + 1 - total))
        if (read < 0) break
        out.write(buffer, 0, read)
        total += read
    }
    return out.toByteArray()
}

/**
 * The audio track of the video at [uri] as the first commit's [ChatHelper.extractAudioTrack] copies it:
 * its format and Base64 data, or null.
 */
fun extractAudioTrack(context: Context, uri: Uri): AppLabel? = ChatHelper.extractAudioTrack(context, uri)

/**
 * This attachment with its inline data ([uriString]: the data URL of an image or first frame),
 * frames, audio data and audio mime type replaced (the Java copy takes them positionally).
 */
fun ChatAttachment.copy(
    uriString: Any? = mimeParams,
    videoFrames: List<*> = this.videoFrames,
    audioBase64: String? = this.audioBase64,
    mimeType: String? = audioFormat,
): ChatAttachment = ChatAttachment.copy(this, uriString as String?, videoFrames, audioBase64, mimeType, 0)
