/*
 * Makes a finite duration-based animation repeat forever by folding each play time into one period
 * of the wrapped animation. Both mapPlayTime and invalidate go through the same two steps before
 * delegating to wrapped: they wrap the time and choose the start vector. The class reports an
 * unbounded duration.
 */
package app.ui;

public final class LoopingTransformer implements ShapeTransformer {

    public final DurationProvider wrapped;
    public final long infiniteRepeatPeriodNanos;
    public final long initialStartOffsetInNanos;

    public LoopingTransformer(DurationProvider wrapped, long initialStartOffsetInMillis) {
        this.wrapped = wrapped;
        // The period is the wrapped animation's base plus extra milliseconds, converted to
        // nanoseconds; for example, 300 + 100 ms gives 400_000_000 ns. It must be positive because
        // wrapPlayTime divides by it.
        this.infiniteRepeatPeriodNanos =
                (wrapped.baseMillis() + wrapped.extraMillis()) * 1_000_000L;
        this.initialStartOffsetInNanos = initialStartOffsetInMillis * 1_000_000L;
    }

    /** Loops a resolved duration-based spec (a tween's {@link TweenAnimation}), as ScopedKey's repeatable resolves it. */
    public LoopingTransformer(ShapeTransformer wrapped, long initialStartOffsetInMillis) {
        // The wrapped transformer must also implement DurationProvider, or this cast throws
        // ClassCastException.
        this((DurationProvider) wrapped, initialStartOffsetInMillis);
    }

    @Override
    public AnimationVector mapPlayTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long wrappedPlayTime = wrapPlayTime(playTimeNanos);
        AnimationVector startVelocity = repeatStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.wrapped.mapPlayTime(wrappedPlayTime, initialValue, targetValue, startVelocity);
    }

    @Override
    public AnimationVector invalidate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long wrappedPlayTime = wrapPlayTime(playTimeNanos);
        AnimationVector startVelocity = repeatStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.wrapped.invalidate(wrappedPlayTime, initialValue, targetValue, startVelocity);
    }

    @Override
    public long measureDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    // After the first pass, each repetition starts with the velocity reached at the end of that pass.
    public AnimationVector repeatStartVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity, AnimationVector targetValue) {
        // The offset shifts play time, so the end of the first pass is sampled at the period minus
        // the offset in unshifted time.
        return (playTimeNanos + this.initialStartOffsetInNanos > this.infiniteRepeatPeriodNanos)
                ? this.wrapped.invalidate(this.infiniteRepeatPeriodNanos - this.initialStartOffsetInNanos, initialValue, targetValue, initialVelocity)
                : initialVelocity;
    }

    public long wrapPlayTime(long playTimeNanos) {
        // Times at or before zero after the offset clamp to 0. Otherwise the remainder within the
        // period is returned; for example, 1_000 ms into a 400 ms period gives 200 ms.
        long playTime = playTimeNanos + this.initialStartOffsetInNanos;
        return playTime <= 0 ? 0
                : (playTime - (playTime / this.infiniteRepeatPeriodNanos) * this.infiniteRepeatPeriodNanos);
    }
}
