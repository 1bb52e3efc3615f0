/*
 * Builds one animated value for a transition on first use and keeps it in a state cell. The first
 * getOrCreate creates an AnimatedFloat from the time source's current state, wraps it in a
 * DerivedStateValue, stores it and adds the animation to the source's list; later calls reuse the
 * stored value. Every call then replaces the value's functions and applies the source's current
 * segment.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SelectorCache {
    public final AnimatedFloat table;
    public final LambdaPair converters;
    public final BooleanState state;
    /** The transition, under the names the animation code uses ({@link #table}). */
    public final AnimatedFloat config;
    /** The animation made on first use ({@link #state}). */
    public final BooleanState animationState;

    /**
     * label is accepted but not stored.
     */
    public SelectorCache(AnimatedFloat table, LambdaPair converters, String label) {
        this.table = table;
        this.converters = converters;
        this.state = StateFactory.create((Object) null);
        this.config = table;
        this.animationState = this.state;
    }

    /** The animated value: {@link #getOrCreate} under the name the size animation calls it by. */
    public final DerivedStateValue animate(Function1 transitionSpec, Function1 targetValueByState) {
        return getOrCreate(transitionSpec, targetValueByState);
    }

    public final DerivedStateValue getOrCreate(Function1 producer, Function1 interpolate) {
        BooleanState state = this.state;
        DerivedStateValue value = (DerivedStateValue) state.getValue();
        AnimatedFloat timeSource = this.table;
        if (value == null) {
            // The initial value and the value for the vector both come from interpolating the
            // source's current state; the vector is reset before the animation is built.
            Object initialValue = interpolate.invoke(timeSource.currentState());
            Object currentValue = interpolate.invoke(timeSource.currentState());
            LambdaPair converters = this.converters;
            VectorValue vector = (VectorValue) converters.first.invoke(currentValue);
            vector.reset();
            AnimatedFloat animation = new AnimatedFloat(timeSource, initialValue, vector, converters);
            value = new DerivedStateValue(this, animation, producer, interpolate);
            state.setValue(value);
            timeSource.animations.add(animation);
        }
        // Reassigned on every call, not only on creation, so the value uses whichever functions
        // were passed last: setter gets interpolate and getter gets producer.
        value.setter = (LambdaBase) interpolate;
        value.getter = (LambdaBase) producer;
        value.applyChange(timeSource.currentSegment());
        return value;
    }
}
