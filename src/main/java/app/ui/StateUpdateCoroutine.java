/*
 * Sets a StateStore to a new value as a one-shot coroutine body. The invoke method builds a fresh
 * instance bound to the given result sink and runs its body immediately with Unit. The body
 * rethrows when its input is an error result, resets the store, clamps the value to the store's
 * bounds and writes the same clamped value to the inner store's state and then to the outer state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateCoroutine extends ArityLambda implements Function1 {
    public final Object $value;
    public final StateStore owner2;

    public StateUpdateCoroutine(StateStore stateStore, Object obj, ResultSink resultSink) {
        super(1, resultSink);
        this.owner2 = stateStore;
        this.$value = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        StateStore stateStore = this.owner2;
        StateStore.reset(stateStore);
        // Both states get this one clamped object, so they hold equal values after the call.
        Object obj2 = StateStore.clampToBounds(stateStore, this.$value);
        stateStore.store.valueState.setValue(obj2);
        stateStore.valueState.setValue(obj2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.owner2, this.$value, (ResultSink) obj);
        Unit unit = Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }
}
