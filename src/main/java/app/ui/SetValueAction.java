/*
 * Sets the MutableValue to the stored long, boxed as a Long, then calls the handler's dispatch
 * with an empty array and returns Unit. The new value is in place before dispatch runs.
 */
package app.ui;

import kotlin.Unit;

public final class SetValueAction implements ValueProvider4 {
    public final ActionHandler5 $handler;
    public final MutableValue $mutableValue;
    public final long $value;

    public SetValueAction(long j, ActionHandler5 actionHandler5, MutableValue mutableValue) {
        this.$value = j;
        this.$handler = actionHandler5;
        this.$mutableValue = mutableValue;
    }

    @Override
    public final Object invoke() {
        Long l = Long.valueOf(this.$value);
        MutableValue mutableValue = this.$mutableValue;
        mutableValue.setValue(l);
        this.$handler.dispatch(new String[0]);
        return Unit.INSTANCE;
    }
}
