package app.ui;

import android.media.AudioAttributes;
import android.media.AudioTrack;

/** A looping track of silence that keeps the output (and the effects on it) running. */
public final class SilentTrack {
    public static final String TAG = "SilentTrack";
    public final AudioAttributes attributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();
    public AudioTrack track;
    public boolean playing;

    public final synchronized void release() {
        AudioTrack current = track;
        track = null;
        playing = false;
        if (current != null) {
            try {
                current.stop();
            } catch (Throwable e) {
                AppLogger.logDebug(TAG, "stop: " + e.getMessage());
            }
            current.release();
        }
    }
}
