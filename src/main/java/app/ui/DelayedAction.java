/*
 * Callback that does exactly one action per invocation, chosen in priority order. It runs the
 * stored provider when the spec state is 3, otherwise clears the pending flag, otherwise clears
 * the other flag, and otherwise hands the stored states, spec and mode to
 * BandSetFactory.runAction. It always returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class DelayedAction implements ValueProvider4 {
    public final int mode;
    public final AnimationSpec spec;
    public final MutableValue valueState;
    public final MutableValue pending;
    public final MutableValue flag;
    public final MutableValue data;
    public final MutableValue result;
    public final MutableValue error;

    public DelayedAction(int i, AnimationSpec animationSpec, MutableValue valueState, MutableValue pending, MutableValue flag, MutableValue data, MutableValue result, MutableValue error) {
        this.mode = i;
        this.spec = animationSpec;
        this.valueState = valueState;
        this.pending = pending;
        this.flag = flag;
        this.data = data;
        this.result = result;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Both conditions are needed; state 3 with a null stored value falls through to the flag
        // checks.
        if (this.spec.getState() == 3 && this.valueState.getValue() != null) {
            ValueProvider4 valueProvider4 = (ValueProvider4) this.valueState.getValue();
            if (valueProvider4 != null) {
                valueProvider4.invoke();
            }
        } else if (BandSetFactory.isSet(this.pending)) {
            this.pending.setValue(Boolean.FALSE);
        } else if (((Boolean) this.flag.getValue()).booleanValue()) {
            this.flag.setValue(Boolean.FALSE);
        } else {
            BandSetFactory.runAction(this.data, this.result, this.error, this.spec, this.mode);
        }
        return Unit.INSTANCE;
    }
}
