/*
 * Describes a fixed-duration tween: after the delay, the value moves from initial to target along
 * the easing curve, and velocity is estimated from two samples one millisecond apart. Duration and
 * delay are converted to nanoseconds once in the constructor, and the reported total is their sum
 * whatever values are passed in.
 */
package app.ui;

public final class TweenSpec2 implements SplineSolver {

    public final int durationMs;
    public final FloatEasing easing;
    public final long durationNanos;
    public final long delayNanos;

    public TweenSpec2(int durationMs, int delayMs, FloatEasing easing) {
        this.durationMs = durationMs;
        this.easing = easing;
        this.durationNanos = durationMs * 1_000_000L;
        this.delayNanos = delayMs * 1_000_000L;
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return durationNanos + delayNanos;
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long rawPlayTime = playTimeNanos - delayNanos;
        long elapsed = rawPlayTime < 0L ? 0L : rawPlayTime;

        long dur = durationNanos;
        if (elapsed > dur) {
            elapsed = dur;
        }

        // A zero duration jumps straight to full progress, which avoids dividing 0 by 0; e.g.
        // duration 300 ms, delay 100 ms and play time 250 ms give elapsed 150 ms and progress 0.5.
        float progress = durationMs == 0 ? 1.0f : ((float) elapsed / (float) dur);
        float easedProgress = easing.transform(progress);
        return (targetValue * easedProgress) + ((1 - easedProgress) * initialValue);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long rawPlayTime = playTimeNanos - delayNanos;
        long timeNanos = rawPlayTime < 0L ? 0L : rawPlayTime;

        long dur = durationNanos;
        if (timeNanos > dur) {
            timeNanos = dur;
        }

        if (timeNanos == 0L) {
            return initialVelocity;
        }

        // The change over one millisecond is multiplied by 1000 to give change per second.
        float prevVal = valueAt(timeNanos - 1_000_000L, initialValue, targetValue, initialVelocity);
        float currentVal = valueAt(timeNanos, initialValue, targetValue, initialVelocity);
        return (currentVal - prevVal) * 1000.0f;
    }
}
