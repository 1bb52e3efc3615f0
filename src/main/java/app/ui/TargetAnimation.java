package app.ui;

/**
 * An animation from {@link #initialValue} to {@link #targetValue} driven by a spec; values are read by
 * play time in nanoseconds.
 */
public class TargetAnimation {
    public final ShapeTransformer animation;
    public final LambdaPair converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialValueVector;
    public final AnimationVector targetValueVector;
    public final AnimationVector initialVelocityVector;
    public final long durationNanos;

    public TargetAnimation(VectorSpec spec, LambdaPair converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.animation = spec.create(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialValueVector = (AnimationVector) converter.first.invoke(initialValue);
        this.targetValueVector = (AnimationVector) converter.first.invoke(targetValue);
        if (initialVelocity != null) {
            this.initialVelocityVector = initialVelocity.copy();
        } else {
            AnimationVector zero = this.initialValueVector.newVector();
            zero.reset();
            this.initialVelocityVector = zero;
        }
        this.durationNanos = this.animation.measureDuration(this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
    }

    public final Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return this.targetValue;
        }
        AnimationVector value = this.animation.applyWithTime(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
        return this.converter.second.invoke(value);
    }

    public final AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        return this.animation.applyResolved(playTimeNanos, this.initialValueVector, this.targetValueVector, this.initialVelocityVector);
    }

    public final boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= this.durationNanos;
    }
}
