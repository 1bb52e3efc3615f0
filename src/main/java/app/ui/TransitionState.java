/*
 * A mutable holder used in two ways. As a visualiser transition, it blends values and velocities
 * from a start snapshot to a target snapshot. Through the four-argument constructor, it is one
 * animation of a transition that follows a target value. In that second use, updateTarget or
 * updateValues rebuild targetAnimation, and onPlayTimeChanged samples it at the transition's play
 * time less offsetTimeNanos, writing the result into snapshot state. reset puts the visualiser
 * fields back to their defaults. interpolate needs targetSnapshot set first.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Objects;

public final class TransitionState {
    public TransitionAnimation animation;
    public TransitionValues from;
    public TransitionValues to;
    public Long startTime;
    public float[] values;
    public FloatParam velocity;
    public boolean running;
    public AppLabel interpolator;
    public StartupManager clock;
    public double progress;
    public FloatParam targetVelocity;
    public FloatParam friction;
    public long duration;
    /** The visualiser's snapshot it is heading to, when it took it, and the state it was taken for. */
    public TransitionValues targetSnapshot;
    public long switchTime;
    public AppLabel effectKey;

    // ---- one animation of a transition (Compose's TransitionAnimationState) ----

    /** The transition this animation runs under. */
    public AnimatedFloat transition;
    public LambdaPair converter;
    /** The value now, in snapshot state so that its readers recompose as it animates. */
    public MutableValue valueState;
    public Object targetValue;
    public VectorSpec spec;
    public TargetAnimation targetAnimation;
    public AnimationVector velocityVector;
    /** Whether the animation has reached its target. */
    public boolean finished = true;
    /** The transition's play time when the animation last started. */
    public long offsetTimeNanos;
    /** The transition's target moved: the next target update re-evaluates even an unchanged value. */
    public boolean needsReset;

    public TransitionState() {
    }

    public TransitionState(AnimatedFloat transition, Object initialValue, AnimationVector initialVelocity, LambdaPair converter) {
        this.transition = transition;
        this.converter = converter;
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.targetValue = initialValue;
        this.velocityVector = initialVelocity;
        // Starts with a spring spec and an animation from the initial value to itself, so nothing
        // moves until a target is set.
        this.spec = AnimationSpecs.springSpec(0.0f, 0.0f, null, 7);
        this.targetAnimation = new TargetAnimation(this.spec, converter, initialValue, initialValue, initialVelocity);
    }

    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void resetAnimation() {
        this.needsReset = true;
    }

    /** Sends the value towards {@code targetValue} with {@code spec}, from where it is now. */
    public final void updateTarget(Object targetValue, Object spec) {
        // An unchanged target is ignored unless resetAnimation set needsReset. Calling
        // updateTarget(5, spec) twice plans the animation once, but after resetAnimation the
        // second call plans it again.
        if (Objects.equals(this.targetValue, targetValue) && !this.needsReset) {
            return;
        }
        this.targetValue = targetValue;
        this.spec = (VectorSpec) spec;
        // Starts from the current value and the last sampled velocity, so a new target mid-flight
        // carries on from where the value is instead of jumping.
        this.targetAnimation = new TargetAnimation(this.spec, this.converter, getValue(), targetValue, this.velocityVector);
        this.finished = false;
        this.needsReset = false;
        // Play time counts from here, since onPlayTimeChanged subtracts this offset.
        this.offsetTimeNanos = this.transition.playTimeNanos;
        this.transition.requestFrames();
    }

    /** Sets both ends of the animation (a change being sought): its value is then set by the play time. */
    public final void updateValues(Object initialValue, Object targetValue, Object spec) {
        // The target and spec are stored every time, but the animation is rebuilt only when either
        // end differs from the current one.
        this.targetValue = targetValue;
        this.spec = (VectorSpec) spec;
        if (Objects.equals(this.targetAnimation.initialValue, initialValue) && Objects.equals(this.targetAnimation.targetValue, targetValue)) {
            return;
        }
        this.targetAnimation = new TargetAnimation(this.spec, this.converter, initialValue, targetValue, this.velocityVector);
    }

    /** Takes the value the animation has at {@code playTimeNanos} of its transition. */
    public final void onPlayTimeChanged(long playTimeNanos) {
        // For example, an offset of 1,000,000 and a play time of 1,500,000 sample the animation
        // 500,000 ns in.
        long playTime = playTimeNanos - this.offsetTimeNanos;
        this.valueState.setValue(this.targetAnimation.getValueFromNanos(playTime));
        this.velocityVector = this.targetAnimation.getVelocityVectorFromNanos(playTime);
        if (this.targetAnimation.isFinishedFromNanos(playTime)) {
            // Once finished, the offset returns to 0 until updateTarget sets it again.
            this.finished = true;
            this.offsetTimeNanos = 0L;
        }
    }

    public final void reset() {
        this.progress = 0.0d;
        this.startTime = null;
        this.running = false;
        // Defaults: friction 12, target velocity 0.6, velocity 0.
        this.friction = new FloatParam(12.0f);
        this.targetVelocity = new FloatParam(0.6f);
        this.velocity = new FloatParam(0.0f);
        this.values = null;
        this.clock = null;
        this.interpolator = null;
        this.to = null;
        this.from = null;
        this.targetSnapshot = null;
        this.effectKey = null;
    }

    public final TransitionValues interpolate(long j) {
        TransitionValues transitionValues = this.targetSnapshot;
        if (transitionValues == null) {
            // Calling interpolate before a target snapshot is set throws.
            String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(decode.toString());
        }
        TransitionValues transitionValues2 = this.from;
        if (transitionValues2 == null) {
            // With no start snapshot, the target is returned as it is.
            return transitionValues;
        }
        // The blend fraction: j 50 past switchTime gives 0.5. At 100 or more past it, the fraction
        // is 1 and the target is returned unchanged, and before switchTime it clamps to 0.
        float coerceInFloat = UiHelpers4.coerceInFloat((j - this.switchTime) / 100.0f, 0.0f, 1.0f);
        if (coerceInFloat == 1.0f) {
            return transitionValues;
        }
        ArrayList arrayList = transitionValues.values;
        IntRange range = CollectionUtils.indicesOf(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int nextInt = iterator.nextInt();
            float toValue = ((Number) transitionValues2.values.get(nextInt)).floatValue();
            // Each value is from + (target - from) * fraction, so from 2, target 6 and fraction
            // 0.5 give 4. The indices come from the target's list, so from needs at least as many
            // entries.
            arrayList2.add(Float.valueOf((((Number) arrayList.get(nextInt)).floatValue() - ((Number) transitionValues2.values.get(nextInt)).floatValue()) * coerceInFloat + toValue));
        }
        ArrayList arrayList3 = transitionValues.velocities;
        IntRange range2 = CollectionUtils.indicesOf(arrayList3);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        IndexIterator iterator2 = range2.iterator();
        while (iterator2.hasNext) {
            int nextInt2 = iterator2.nextInt();
            float toVelocity = ((Number) transitionValues2.velocities.get(nextInt2)).floatValue();
            // Velocities are blended the same way, index by index over the target's velocity list.
            arrayList4.add(Float.valueOf((((Number) arrayList3.get(nextInt2)).floatValue() - ((Number) transitionValues2.velocities.get(nextInt2)).floatValue()) * coerceInFloat + toVelocity));
        }
        return new TransitionValues(true, arrayList2, arrayList4);
    }
}
