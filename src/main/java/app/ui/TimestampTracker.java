/*
 * Frame-timing state starting with a new keyframe map, a last time of -1, and zero elapsed time
 * and frame count.
 */
package app.ui;

public final class TimestampTracker {
    public final KeyframeMap buffer;
    public long lastTimeNanos;
    public long elapsedNanos;
    public long frameCount;

    public TimestampTracker() {
        KeyframeMap defaultMap = DefaultSpecs.EMPTY;
        this.buffer = new KeyframeMap();
        this.lastTimeNanos = -1L;
        this.elapsedNanos = 0;
        this.frameCount = 0;
    }
}
