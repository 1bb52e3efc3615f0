package app.ui;

/**
 * An animation of a fixed duration after a delay, computed on animation vectors (Compose's
 * {@code VectorizedDurationBasedAnimationSpec}). The value and the velocity stand under three names
 * each (the implementations name them differently); each name defaults to the next.
 */
public interface DurationProvider {
    /** The delay before the animation starts, in ms. */
    int baseMillis();

    /** The duration of the animation, in ms. */
    int extraMillis();

    /** The value at a play time. Implementations override one of valueAt, applyWithTime and mapPlayTime. */
    default AnimationVector valueAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyWithTime(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return mapPlayTime(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default AnimationVector mapPlayTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** The velocity at a play time. Implementations override one of derivativeAt, applyResolved and invalidate. */
    default AnimationVector derivativeAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyResolved(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return invalidate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default AnimationVector invalidate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return derivativeAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
