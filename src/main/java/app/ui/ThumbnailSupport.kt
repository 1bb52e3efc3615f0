package app.ui

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer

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
 * The audio track of the video at [uri], copied (not re-encoded) into an MPEG-4 audio file: its
 * mime type and Base64 data, or null when the video has no audio track that MPEG-4 can hold.
 */
fun extractAudioTrack(context: Context, uri: Uri): AppLabel? {
    val extractor = MediaExtractor()
    val file = File.createTempFile("audio", ".m4a", context.cacheDir)
    try {
        extractor.setDataSource(context, uri, null)
        val track = (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        } ?: return null
        val format = extractor.getTrackFormat(track)
        extractor.selectTrack(track)
        val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val outTrack = muxer.addTrack(format)
            muxer.start()
            val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
            val buffer = ByteBuffer.allocate(size)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val read = extractor.readSampleData(buffer, 0)
                if (read < 0 || extractor.sampleTime > 30_000_000L) break // the first 30 s (ChatHelper.extractAudioTrack)
                if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED != 0) return null
                info.set(0, read, extractor.sampleTime, if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                muxer.writeSampleData(outTrack, buffer, info)
                extractor.advance()
            }
            muxer.stop()
        } finally {
            muxer.release()
        }
        return AppLabel("audio/mp4", encodeBase64(file.readBytes()))
    } catch (e: Exception) {
        return null
    } finally {
        extractor.release()
        file.delete()
    }
}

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
