/*
 * Wraps a ValueProvider4 so that invoking the wrapper runs the wrapped action and returns
 * Unit.INSTANCE. The kind given at construction only decides whether a null action is tolerated.
 * Kinds 0, 1, 2, 7 and 11 skip a null action. Every other kind calls the action directly,
 * including any value outside 0 to 15.
 */
package app.ui;

import kotlin.Unit;

public final class ActionWrapper implements ValueProvider4 {
    public final int kind;
    public final ValueProvider4 action;

    public ActionWrapper(int kind, ValueProvider4 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch ends the same way apart from the null check: whatever the wrapped action
        // returns is dropped, and Unit is returned.
        switch (kind) {
            case 0:
                ValueProvider4 action0 = action;
                // In this null-tolerant branch, a null action means nothing runs, and Unit is
                // still returned.
                if (action0 != null) {
                    action0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ValueProvider4 action1 = action;
                if (action1 != null) {
                    action1.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ValueProvider4 actionFn2 = action;
                if (actionFn2 != null) {
                    actionFn2.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // From this branch on, the action must be non-null, because it is called without a
                // check and a null action throws NullPointerException.
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                ValueProvider4 actionFn7 = action;
                if (actionFn7 != null) {
                    actionFn7.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                ValueProvider4 actionFn11 = action;
                if (actionFn11 != null) {
                    actionFn11.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
