package app.ui;

/**
 * A tween over vectors (Compose's VectorizedTweenSpec): each channel runs the first commit's float
 * tween {@link TweenSpec2} (FloatTweenSpec: after {@link #delayMillis} it moves from its initial to its
 * target value along {@link #easing} in {@link #durationMillis}), vectorized by its
 * {@link VectorAnimation} ({@link SplineSolver#create}).
 */
public final class TweenAnimation implements ShapeTransformer, DurationProvider {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatEasing easing;
    private final ShapeTransformer anim;

    public TweenAnimation(int durationMillis, int delayMillis, FloatEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.anim = new TweenSpec2(durationMillis, delayMillis, easing).create(null);
    }

    @Override
    public final AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.anim.applyWithTime(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.anim.applyResolved(playTimeNanos, initialValue, targetValue, initialVelocity);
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
        return this.anim.measureDuration(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector resolve(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.anim.resolve(initialValue, targetValue, initialVelocity);
    }
}
