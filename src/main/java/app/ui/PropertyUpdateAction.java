/*
 * Runs one fixed update on a single MutableValue, chosen by kind when the action is invoked:
 * clearing it to null, setting true or false, flipping a Boolean, or setting a Destination, then
 * returning Unit. Kinds 6 and 12 instead read the value and return something derived from it
 * without writing.
 */
package app.ui;

import kotlin.Unit;

public final class PropertyUpdateAction implements ValueProvider4 {
    public final int kind;
    public final MutableValue state;

    public PropertyUpdateAction(MutableValue mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableValue target = this.state;
        switch (this.kind) {
            case 0:
                target.setValue(null);
                break;
            case 1:
                target.setValue(false);
                break;
            case 2:
                target.setValue(null);
                break;
            case 3:
                target.setValue(null);
                break;
            case 4:
                // The current value is cast to Boolean and unboxed, so it must hold a non-null
                // Boolean here; true becomes false and false becomes true.
                target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
                break;
            case 5:
                target.setValue(null);
                break;
            case 6:
                // Gives a ModeValue of 4 when the state is Status.ACTIVE and 0 for any other
                // status or null.
                return new ModeValue(((Status) target.getValue()) == Status.ACTIVE ? 4 : 0);
            case 7:
                target.setValue(null);
                break;
            case 8:
                target.setValue(null);
                break;
            case 9:
                target.setValue(true);
                break;
            case 10:
                target.setValue(true);
                break;
            case 11:
                target.setValue(null);
                break;
            case 12:
                // Returns the stored Boolean unchanged, possibly null.
                return (Boolean) target.getValue();
            case 13:
                target.setValue(null);
                break;
            case 14:
                target.setValue(Destination.PRIMARY);
                break;
            case 15:
                target.setValue(Destination.SECONDARY);
                break;
            case 16:
                target.setValue(Destination.TERTIARY);
                break;
            case 17:
                target.setValue(false);
                break;
            case 18:
                target.setValue(false);
                break;
            case 19:
                target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
                break;
            case 20:
                target.setValue(true);
                break;
            // Every kind above 20, and any negative kind, sets true, as kinds 9, 10 and 20 do.
            default:
                target.setValue(true);
                break;
        }
        return unit;
    }
}
