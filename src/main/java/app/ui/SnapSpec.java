package app.ui;

/** A spec that jumps to the target after {@link #delayMillis}. */
public final class SnapSpec implements BaseSpec, ShapeTransformer {
    public final int delayMillis;

    public SnapSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public SnapSpec() {
        this(0);
    }

    @Override
    public final ShapeTransformer resolve(LambdaPair converter) {
        return this;
    }

    @Override
    public final AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTimeNanos < this.delayMillis * 1000000L ? initialValue : targetValue;
    }

    @Override
    public final AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final long measureDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delayMillis * 1000000L;
    }
}
