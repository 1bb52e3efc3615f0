/*
 * Value whose every read first pushes the owner's current change into an AnimatedFloat, then
 * returns that store's state. The setter function maps a change's key and value to store values,
 * the getter maps the change to a Reducer, and the owner's config decides whether the store
 * animates or snaps.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DerivedStateValue implements StateValue2 {
    public final AnimatedFloat store;
    /** The animation of the value, as its transition holds it. */
    public final TransitionState animation;
    public LambdaBase getter;
    public final SelectorCache owner;
    public LambdaBase setter;

    public DerivedStateValue(SelectorCache reducerRegistry, AnimatedFloat animatedState, Function1 getter, Function1 setter) {
        this.owner = reducerRegistry;
        this.store = animatedState;
        this.animation = animatedState.animation;
        this.getter = (LambdaBase) getter;
        this.setter = (LambdaBase) setter;
    }

    public final void applyChange(StateChange propertyChange) {
        // The change's key, run through setter, gives the value the store moves from or snaps to.
        Object oldValue = ((Function1) this.setter).invoke(propertyChange.key());

        SelectorCache reducerRegistry = this.owner;
        if (reducerRegistry.config.shouldAnimate()) {
            Object newValue = ((Function1) this.setter).invoke(propertyChange.value());
            Reducer reducer = (Reducer) ((Function1) this.getter).invoke(propertyChange);
            this.store.animateTo(newValue, oldValue, reducer);
        } else {
            Reducer reducer2 = (Reducer) ((Function1) this.getter).invoke(propertyChange);
            this.store.snapTo(oldValue, reducer2);
        }
    }

    @Override
    public final Object getValue() {
        // Reading has a side effect: each call re-applies the current change to the store.
        applyChange(this.owner.config.currentChange());
        return this.store.state.getValue();
    }
}
