/*
 * Flow collector that stores each emitted value into the target state and returns Unit at once,
 * without suspending.
 */
package app.ui;

import a.ProduceStateScopeImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes every collected value into the target state; the kind selects which collector this instance stands for.
 */
public final class ValueUpdater implements FlowCollector {
    public final int kind;
    public final MutableValue target;

    public ValueUpdater(MutableValue target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Every kind stores the value the same way. Kind 0 first casts it to CollectedValue, so a
        // non-null value of another type throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    CollectedValue collected = (CollectedValue) value;
                    target.setValue(collected);
                    return Unit.INSTANCE;
                }
            case 1:
                target.setValue(value);
                return Unit.INSTANCE;
            default:
                target.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
