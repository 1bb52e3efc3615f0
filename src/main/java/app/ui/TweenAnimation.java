package app.ui;

/**
 * A tween over vectors: after {@link #delayMillis} each channel moves from its initial to its target
 * value along {@link #easing} in {@link #durationMillis}.
 */
public final class TweenAnimation implements ShapeTransformer, DurationProvider {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatEasing easing;
    private AnimationVector valueVector;
    private AnimationVector velocityVector;

    public TweenAnimation(int durationMillis, int delayMillis, FloatEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    private float fraction(long playTimeNanos) {
        long playMillis = playTimeNanos / 1000000L - this.delayMillis;
        long clamped = Math.max(0L, Math.min(playMillis, (long) this.durationMillis));
        float linear = this.durationMillis == 0 ? 1.0f : clamped / (float) this.durationMillis;
        return this.easing.transform(linear);
    }

    private float valueAt(long playTimeNanos, float start, float end) {
        float f = fraction(playTimeNanos);
        return start * (1.0f - f) + end * f;
    }

    @Override
    public final AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (this.valueVector == null) {
            this.valueVector = initialValue.newVector();
        }
        int size = this.valueVector.getSize();
        for (int i = 0; i < size; i++) {
            this.valueVector.set(valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i)), i);
        }
        return this.valueVector;
    }

    @Override
    public final AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (this.velocityVector == null) {
            this.velocityVector = initialVelocity.newVector();
        }
        long before = Math.max(playTimeNanos - 1000000L, 0L);
        float seconds = (playTimeNanos - before) / 1.0E9f;
        int size = this.velocityVector.getSize();
        for (int i = 0; i < size; i++) {
            float start = initialValue.get(i);
            float end = targetValue.get(i);
            float velocity = seconds == 0.0f ? initialVelocity.get(i) : (valueAt(playTimeNanos, start, end) - valueAt(before, start, end)) / seconds;
            this.velocityVector.set(velocity, i);
        }
        return this.velocityVector;
    }

    // A tween is also a duration-based animation (what an infinite repeatable loops: LoopingTransformer).
    @Override
    public final int baseMillis() {
        return this.delayMillis;
    }

    @Override
    public final int extraMillis() {
        return this.durationMillis;
    }

    @Override
    public final AnimationVector mapPlayTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyWithTime(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector invalidate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyResolved(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final long measureDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }
}
