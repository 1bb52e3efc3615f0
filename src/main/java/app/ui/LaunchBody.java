package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The body of an animatable's animateTo, run under its mutex (Compose's Animatable.runAnimation): from the
 * given velocity it plays {@code animation} frame by frame on the context's frame clock (at its duration scale), setting the
 * value (clamped to the bounds) and calling {@code block} with the animatable on each frame, until the
 * animation finishes or a bound is reached; then the run ends. A cancelled run ends too.
 */
public final class LaunchBody extends ArityLambda implements Function1 {
    public final StateStore store;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    public final long startTime;
    public final Function1 block;
    public int label;
    public long startNanos;
    /** The last frame ended the animation. */
    private boolean finished;

    public LaunchBody(StateStore store, Object initialVelocity, TargetAnimation animation, long startTime, Function1 block, ResultSink completion) {
        super(1, completion);
        this.store = store;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTime = startTime;
        this.block = block;
    }

    @Override
    public final Object invoke(Object completion) {
        return new LaunchBody(this.store, this.initialVelocity, this.animation, this.startTime, this.block, (ResultSink) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StateStore store = this.store;
        AnimationState state = store.store;
        if (this.label != 0 && result instanceof Failure) {
            StateStore.reset(store);
        }
        ComposeSupport.throwIfError(result);
        if (this.label == 0) {
            state.velocityVector = (AnimationVector) store.host.first.invoke(this.initialVelocity);
            store.valueState.setValue(this.animation.targetValue);
            store.loadingState.setValue(Boolean.TRUE);
            this.startNanos = this.startTime;
        } else if (this.finished) {
            StateStore.reset(store);
            return Unit.INSTANCE;
        }
        this.label = 1;
        // the frame's work runs in the frame clock's callback, as Compose's animate does it, so the frame shows its value
        Object frame = FrameClocks.frameClock(getTypeInfo()).awaitFrame((Function1) time -> {
            doFrame(((Number) time).longValue());
            return time;
        }, this);
        if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return frame;
        }
        return invokeSuspend(frame);
    }

    /** One frame at {@code frameTime}: the value (clamped to the bounds) and velocity then; finished at the end or a bound. */
    private void doFrame(long frameTime) {
        StateStore store = this.store;
        AnimationState state = store.store;
        if (this.startNanos == Long.MIN_VALUE) {
            this.startNanos = frameTime;
        }
        FloatProvider scale = (FloatProvider) getTypeInfo().get(UiConstants._OO); // Compose's durationScale: 0 ends the animation on this frame
        float durationScale = scale == null ? 1.0f : scale.getValue();
        long playTime = durationScale == 0.0f ? this.animation.durationNanos : (long) ((frameTime - this.startNanos) / durationScale);
        Object value = this.animation.getValueFromNanos(playTime);
        state.velocityVector = this.animation.getVelocityVectorFromNanos(playTime);
        state.lastFrameTimeNanos = frameTime;
        boolean finished = this.animation.isFinishedFromNanos(playTime);
        Object clamped = StateStore.clampToBounds(store, value);
        state.setValue(clamped);
        if (this.block != null) {
            this.block.invoke(store);
        }
        this.finished = finished || !Preconditions.areEqual(clamped, value);
    }
}
