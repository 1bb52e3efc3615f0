package app.ui;

/**
 * The running state of one animation: its value (in snapshot state, so readers recompose), velocity,
 * frame times and whether it runs. Infinite transitions also keep their start and end values, the
 * animation between them and the transition that owns them here.
 */
public class AnimationState extends AnimatedValue {
    public final LambdaPair converter;
    public final MutableValue valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
    public Number startValue;
    public Number endValue;
    public TargetAnimation animation;
    public AnimationOwner owner;
    public boolean finished;
    public boolean pending;

    public AnimationState(LambdaPair converter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        super(initialValue);
        this.converter = converter;
        this.valueState = this.current;
        if (initialVelocity != null) {
            this.velocityVector = initialVelocity.copy();
        } else {
            AnimationVector zero = ((AnimationVector) converter.first.invoke(initialValue)).newVector();
            zero.reset();
            this.velocityVector = zero;
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** Bits of {@code defaults}: 4 no initial velocity, 8/16 no frame times, 32 not running. */
    public AnimationState(LambdaPair converter, Object initialValue, AnimationVector initialVelocity, int defaults) {
        this(converter, initialValue, (defaults & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public Object getValue() {
        return this.valueState.getValue();
    }

    public final void setValue(Object value) {
        this.valueState.setValue(value);
    }

    public final Object getVelocity() {
        return this.converter.second.invoke(this.velocityVector);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning
                + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
