package app.ui;


public interface ShapeTransformer {
    /** The velocity at a play time (Compose's getVelocityFromNanos); a spec gives this or {@link #invalidate}. */
    default AnimationVector applyResolved(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return invalidate(j, animationVector, animationVector2, animationVector3);
    }

    /** The value at a play time (Compose's getValueFromNanos); a spec gives this or {@link #mapPlayTime}. */
    default AnimationVector applyWithTime(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return mapPlayTime(j, animationVector, animationVector2, animationVector3);
    }

    /** Whether the animation never ends (Compose's isInfinite); a spec gives this or {@link #isInfinite}. */
    default boolean isValid() {
        return isInfinite();
    }

    // The same three under the names the infinite repeatable spec (LoopingTransformer) gives them.
    default AnimationVector mapPlayTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyWithTime(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default AnimationVector invalidate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return applyResolved(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default boolean isInfinite() {
        return isValid();
    }

    long measureDuration(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    default AnimationVector resolve(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return applyResolved(measureDuration(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }
}
