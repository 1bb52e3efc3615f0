/*
 * Animated value holder. store is an AnimationState built from the host converter pair: first maps
 * a value to an AnimationVector, and second maps a vector back. Launches and settles both run
 * under the StateMutex, so only one mutation runs at a time. clampMin and clampMax start equal to
 * the type's widest bounds, chosen by the dimension of the velocity vector, and clampToBounds only
 * does work once they differ.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateStore implements StateValue2 {

    public final LambdaPair host;

    public final Object source;

    public final AnimationState store;

    public final BooleanState loadingState;

    public final BooleanState valueState;

    public final StateMutex mutex;

    public final ScaledKeyedSpec dispatcher;

    public final AnimationVector minBounds;

    public final AnimationVector maxBounds;

    public final AnimationVector clampMin;

    public final AnimationVector clampMax;
    /** The value's converter to and from animation vectors, under the transition code's name ({@link #host}). */
    public final LambdaPair converter;
    /** The running animation's state, under the transition code's name ({@link #store}). */
    public final AnimationState state;

    /**
     * Bit 4 of mask drops sourceValue, so null is used instead; the other bits are ignored.
     */
    public StateStore(Object initialValue, LambdaPair lambdaPair, Object sourceValue, int mask) {
        this(initialValue, lambdaPair, (mask & 4) != 0 ? null : sourceValue);
    }

    public StateStore(Object initialValue, LambdaPair lambdaPair, Object sourceValue) {
        this.host = lambdaPair;
        this.source = sourceValue;
        int i = 60;
        this.store = new AnimationState(lambdaPair, initialValue, null, i);
        this.loadingState = StateFactory.createState(Boolean.FALSE);
        this.valueState = StateFactory.createState(initialValue);
        this.mutex = new StateMutex();
        // Default spec, used when a launch sets mask bit 2.
        this.dispatcher = new ScaledKeyedSpec(sourceValue);
        AnimationVector animationVector = this.store.velocityVector;
        // Bounds are chosen by vector type: FloatBox, then 2D, then 3D; any other type gets the 4D
        // bounds.
        this.minBounds = animationVector instanceof FloatBox ? ScopeProvider.floatMin : animationVector instanceof AnimationVector2D ? ScopeProvider.twoDMin : animationVector instanceof AnimationVector3D ? ScopeProvider.threeDMin : ScopeProvider.fourDMin;
        this.maxBounds = animationVector instanceof FloatBox ? ScopeProvider.floatMax : animationVector instanceof AnimationVector2D ? ScopeProvider.twoDMax : animationVector instanceof AnimationVector3D ? ScopeProvider.threeDMax : ScopeProvider.fourDMax;
        this.clampMin = this.minBounds;
        this.clampMax = this.maxBounds;
        this.converter = this.host;
        this.state = this.store;
    }

    /**
     * Clears the velocity and marks "no frame yet" with Long.MIN_VALUE, then reports not loading;
     * the value itself is kept.
     */
    public static final void reset(StateStore stateStore) {
        AnimationState store = stateStore.store;
        store.velocityVector.reset();
        store.lastFrameTimeNanos = Long.MIN_VALUE;
        stateStore.loadingState.setValue(Boolean.FALSE);
    }

    /**
     * Fills in defaults by mask: bit 2 uses dispatcher as the spec, bit 4 turns the current
     * velocity vector back into a value to use as the velocity, and bit 8 drops block. It builds a
     * LatestRequest from the current and target values, with the velocity converted to a vector.
     * It then runs a LaunchBody under the mutex, passing the last frame time.
     */
    public static Object launchLatest$default(StateStore stateStore, Object targetValue, VectorSpec spec, Float velocity, Function1 block, ResultSink completion, int mask) {
        VectorSpec p2 = (mask & 2) != 0 ? stateStore.dispatcher : spec;
        Object initialVelocity;
        if ((mask & 4) != 0) {
            initialVelocity = stateStore.host.second.invoke(stateStore.store.velocityVector);
        } else {
            initialVelocity = velocity;
        }
        Function1 launchBody = (mask & 8) != 0 ? null : block;
        Object currentValue = stateStore.getCurrentValue();
        LambdaPair host = stateStore.host;
        LatestRequest latestRequest = new LatestRequest(p2, host, currentValue, targetValue, (AnimationVector) host.first.invoke(initialVelocity));
        LaunchBody launchBody2 = new LaunchBody(stateStore, initialVelocity, latestRequest, stateStore.store.lastFrameTimeNanos, launchBody, (ResultSink) null);
        return StateMutex.withLock(stateStore.mutex, launchBody2, completion);
    }

    /**
     * Returns currentValue untouched unless the clamp bounds differ from the type's full bounds.
     * Otherwise each component outside clampMin..clampMax is coerced inside, and a new value is
     * built only if one changed. Example: a 1-D value 12 with bounds 0..10 becomes 10, while 7
     * comes back as the same object.
     */
    public static final Object clampToBounds(StateStore stateStore, Object currentValue) {
        AnimationVector minBounds = stateStore.minBounds;
        AnimationVector clampMin = stateStore.clampMin;
        if (!Intrinsics.areEqual(clampMin, minBounds) || !Intrinsics.areEqual(stateStore.clampMax, stateStore.maxBounds)) {
            LambdaPair host = stateStore.host;
            AnimationVector animationVector = (AnimationVector) host.first.invoke(currentValue);
            int size = animationVector.getSize();
            boolean z = false;
            for (int i = 0; i < size; i++) {
                if (animationVector.getValue(i) < clampMin.getValue(i) ||
                    animationVector.getValue(i) > stateStore.clampMax.getValue(i)) {
                    animationVector.setValue(UiHelpers4.coerceInFloat(animationVector.getValue(i), clampMin.getValue(i), stateStore.clampMax.getValue(i)), i);
                    z = true;
                }
            }
            return !z ? currentValue : host.second.invoke(animationVector);
        }
        return currentValue;
    }

    public final Object getCurrentValue() {
        return this.store.valueState.getValue();
    }

    /**
     * Runs a StateUpdateCoroutine for targetValue under the mutex. Returns the suspension marker
     * while waiting, and Unit once done, discarding what the locked block returned.
     */
    public final Object awaitSettled(ResultSink completion, Object targetValue) {
        StateUpdateCoroutine updateCoroutine = new StateUpdateCoroutine(this, targetValue, null);
        Object withLock = StateMutex.withLock(this.mutex, updateCoroutine, completion);
        return withLock == CoroutineSingletons.COROUTINE_SUSPENDED ? withLock : Unit.INSTANCE;
    }

    /**
     * Reads the observable loading flag, which reset sets back to false.
     */
    public final boolean isLoading() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    /** Animates to targetValue (see {@link #launchLatest$default}; mask bits select the defaults). */
    public static Object launchLatest(StateStore stateStore, Object targetValue, VectorSpec spec, Float velocity, Function1 block, ResultSink completion, int mask) {
        return launchLatest$default(stateStore, targetValue, spec, velocity, block, completion, mask);
    }

    /** Stops any running animation and sets the value at once (Animatable.snapTo). */
    public final Object snapTo(ResultSink completion, Object targetValue) {
        return awaitSettled(completion, targetValue);
    }

    public final Object getValue() {
        return getCurrentValue();
    }
}
