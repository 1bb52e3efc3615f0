/*
 * No-argument callback whose mode, fixed at construction, selects one action on a shared
 * MutableValue: store true, false or null, flip a stored Boolean, store the current text from
 * ScopeProvider, run a stored callback, or read the Boolean. Each mode returns Unit except the
 * read, which returns the stored Boolean. The value must hold the type each mode expects, or the
 * cast fails.
 */
package app.ui;

import kotlin.Unit;

public final class StateAction2 implements ValueProvider4 {
    public final int mode;
    public final MutableValue state;

    public StateAction2(MutableValue value, int mode) {
        this.mode = mode;
        this.state = value;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 4, 5, 8, 9 and 25 to 27 store true; modes 1 to 3, 6, 7, 10, 17, 19 and 24 store
        // false; modes 11, 13, 14, 18 and every mode outside 0 to 28 flip the value.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Flipping unboxes the current value, so it must be a non-null Boolean; true
                // becomes false and false becomes true.
                MutableValue value = this.state;
                value.setValue(Boolean.valueOf(!((Boolean) value.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                // Replaces the stored value with whatever ScopeProvider.currentText returns at
                // call time.
                this.state.setValue(ScopeProvider.currentText());
                return Unit.INSTANCE;
            case 13:
                MutableValue value2 = this.state;
                value2.setValue(Boolean.valueOf(!((Boolean) value2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                MutableValue value3 = this.state;
                value3.setValue(Boolean.valueOf(!((Boolean) value3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Modes 15 and 16 cast and run the stored callback with no null check, so the value
            // must already hold a ValueProvider4.
            case 15:
                ((ValueProvider4) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 16:
                ((ValueProvider4) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                MutableValue value4 = this.state;
                value4.setValue(Boolean.valueOf(!((Boolean) value4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Modes 20 to 22 run the stored callback only when one is present; a null value
                // does nothing.
                ValueProvider4 callback = (ValueProvider4) this.state.getValue();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                ValueProvider4 callback2 = (ValueProvider4) this.state.getValue();
                if (callback2 != null) {
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                ValueProvider4 callback3 = (ValueProvider4) this.state.getValue();
                if (callback3 != null) {
                    callback3.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                // The only mode that returns the stored value instead of Unit, without changing
                // it.
                return (Boolean) this.state.getValue();
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any mode not listed, including negative ones, falls here and flips the stored
                // Boolean.
                MutableValue value5 = this.state;
                value5.setValue(Boolean.valueOf(!((Boolean) value5.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
