package app.ui;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The state of an anchored drag (Compose's {@code AnchoredDraggableState}): the offset dragged to,
 * the anchors (the position of each value), the value it rests at ({@link #state}), the value a drag
 * goes to ({@link #pendingState}) and, derived from them, the closest value, the target value and
 * the progress between them. Drags run one at a time through {@link #mutatorMutex}.
 */
public final class FloatTracker {
    /** The value the state rests at (currentValue). */
    public final BooleanState state;
    /** {@link #state} under the name the sheet's anchors read it by. */
    public final BooleanState currentValue;
    /** The value it last settled at (settledValue). */
    public final BooleanState selectedState;
    /** The value a running drag goes to, or null (dragTarget). */
    public final BooleanState pendingState;
    /** The anchors (an {@link AnchorSet} or a {@link MapDraggableAnchors}). */
    public final BooleanState anchorsState;
    /** The offset, NaN until the anchors are known; under each name its readers use. */
    public final AnimatableFloat offset;
    public final AnimatableFloat progress;
    public final AnimatableFloat animatable;
    public final AnimatableFloat range;
    /** The value closest to the offset (in the direction of the drag). */
    public final StateValue2 endState;
    public final StateValue2 targetState;
    public final StateValue2 progressState;
    public final Mutex mutatorMutex = new Mutex();
    public final Function1 positionalThreshold;
    public final ValueProvider4 velocityThreshold;
    public final Object animationSpec;
    public final Function1 confirmValueChange;
    /** The velocity of the last drag, px/s. */
    public float lastVelocity;

    public FloatTracker(Object initialValue, Function1 positionalThreshold, ValueProvider4 velocityThreshold, Object animationSpec, Function1 confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
        state = StateFactory.mutableStateOf(initialValue);
        currentValue = state;
        selectedState = StateFactory.mutableStateOf(initialValue);
        pendingState = StateFactory.mutableStateOf(null);
        anchorsState = StateFactory.mutableStateOf(new AnchorSet(new java.util.LinkedHashMap<>()));
        offset = new AnimatableFloat(Float.NaN);
        progress = offset;
        animatable = offset;
        range = offset;
        endState = StateFactory.derivedState(new StateValueGetter(this, 2));
        targetState = StateFactory.derivedState(new StateValueGetter(this, 4));
        progressState = StateFactory.derivedState(new StateValueGetter(this, 3));
    }

    /** The anchors as a set of positions. */
    public AnchorSet getAnchors() {
        Object anchors = anchorsState.getValue();
        if (anchors instanceof MapDraggableAnchors) {
            return new AnchorSet((Map) ((MapDraggableAnchors) anchors).anchors);
        }
        return (AnchorSet) anchors;
    }

    /** The anchors' positions by value, as the nested scroll reads them. */
    public Bounds getBounds() {
        return new Bounds(getAnchors().anchors);
    }

    public float getValue() {
        return offset.getValue();
    }

    public Object getCurrentValue() {
        return state.getValue();
    }

    public void setCurrentValue(Object value) {
        state.setValue(value);
    }

    public void setDragTarget(Object value) {
        pendingState.setValue(value);
    }

    public Object getTargetValue() {
        return targetState.getValue();
    }

    /** The offset; it must be known. */
    public float currentProgress() {
        float value = offset.getValue();
        if (Float.isNaN(value)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return value;
    }

    /** The offset {@code delta} away from the current one, kept between the first and the last anchor. */
    public float track(float delta) {
        float current = offset.getValue();
        float next = (Float.isNaN(current) ? 0.0f : current) + delta;
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        for (Float position : getAnchors().anchors.values()) {
            min = Math.min(min, position);
            max = Math.max(max, position);
        }
        if (min > max) {
            return next;
        }
        return Math.max(min, Math.min(max, next));
    }

    /** The value a drag ending at {@code position} with {@code velocity} settles at, from {@code current}. */
    public Object interpolate(float position, float velocity, Object current) {
        AnchorSet anchors = getAnchors();
        float currentPosition = anchors.positionOf(current);
        float threshold = ((Number) velocityThreshold.invoke()).floatValue();
        if (currentPosition == position || Float.isNaN(currentPosition)) {
            return current;
        }
        boolean upwards = currentPosition < position;
        if (upwards ? velocity >= threshold : velocity <= -threshold) {
            Object next = anchors.closestAnchor(position, upwards);
            return next != null ? next : current;
        }
        Object next = anchors.closestAnchor(position, upwards);
        if (next == null) {
            return current;
        }
        float distance = Math.abs(anchors.positionOf(next) - currentPosition);
        float relative = Math.abs(((Number) positionalThreshold.invoke(distance)).floatValue());
        float absolute = upwards ? Math.abs(currentPosition + relative) : Math.abs(currentPosition - relative);
        if (upwards) {
            return position < absolute ? current : next;
        }
        return position > absolute ? current : next;
    }

    /** Moves the offset to {@code position} (a drag step). */
    public void dragTo(float position, float velocity) {
        offset.setValue(position);
        lastVelocity = velocity;
    }

    /**
     * Runs the drag {@code block} (a suspending (scope, completion) lambda) with {@code priority},
     * while no other drag of this state runs.
     */
    public Object handle(InputMode priority, TwoArgFunction block, Continuation continuation) {
        return mutatorMutex.mutate(priority, block, this, continuation);
    }

    /**
     * Compose's anchoredDrag: drags towards {@code targetValue} (when given) with {@code block}
     * ({@code (scope, anchors, target, completion)}), then rests at the closest anchor when the
     * offset ended on one. {@link ResumableCall} re-enters here when the block resumes.
     */
    public Object execute(Object targetValue, InputMode priority, FourArgFunction block, Continuation continuation) {
        ResumableCall call;
        if (continuation instanceof ResumableCall && (((ResumableCall) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (ResumableCall) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new ResumableCall(this, (ContinuationImpl) continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            call.lastCall = this;
            if (targetValue != null) {
                setDragTarget(targetValue);
            }
            Object result;
            try {
                result = block.invoke(this, getAnchors(), targetValue, call);
            } catch (RuntimeException | Error e) {
                settle();
                throw e;
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            Object result = call.input;
            call.label = 0;
            try {
                ResultChecks.throwOnFailure(result);
            } finally {
                settle();
            }
            return kotlin.Unit.INSTANCE;
        }
        settle();
        return kotlin.Unit.INSTANCE;
    }

    /** Ends a drag: no target, and the value of the anchor the offset ended on, if allowed. */
    private void settle() {
        setDragTarget(null);
        AnchorSet anchors = getAnchors();
        float position = offset.getValue();
        Object closest = anchors.closestAnchor(position, true);
        Object below = anchors.closestAnchor(position, false);
        if (closest == null || (below != null && Math.abs(anchors.positionOf(below) - position) < Math.abs(anchors.positionOf(closest) - position))) {
            closest = below;
        }
        if (closest != null && Math.abs(position - anchors.positionOf(closest)) <= 0.5f
                && (confirmValueChange == null || Boolean.TRUE.equals(confirmValueChange.invoke(closest)))) {
            setCurrentValue(closest);
            selectedState.setValue(closest);
        }
    }

    /** The anchor positions by value. */
    public static final class Bounds {
        public final Object entries;

        Bounds(Map entries) {
            this.entries = entries;
        }
    }

    /**
     * Lets one drag run at a time (Compose's MutatorMutex): {@link #lock} is held while a block runs;
     * a block that can't take it runs anyway when its priority is above the default.
     */
    public static class Mutex {
        public final CacheJob lock = new CoroutineMutex();

        public Object mutate(InputMode priority, TwoArgFunction block, Object scope, Continuation continuation) {
            boolean locked = lock.tryLock();
            if (!locked && priority == InputMode.Default) {
                return kotlin.Unit.INSTANCE;
            }
            Continuation completion = !locked ? continuation : new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    lock.unlock(null);
                    continuation.resumeWith(result);
                }
            };
            Object result;
            try {
                result = block.apply2(scope, completion);
            } catch (RuntimeException | Error e) {
                if (locked) {
                    lock.unlock(null);
                }
                throw e;
            }
            if (locked && result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                lock.unlock(null);
            }
            return result;
        }
    }
}
