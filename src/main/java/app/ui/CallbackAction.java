/*
 * Runs one of two listener actions when invoked: kind 0 calls onAction, and any other kind calls
 * onCancel. Both paths return Unit.
 */
package app.ui;

import kotlin.Unit;

public final class CallbackAction extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final ActionListener action;

    public CallbackAction(ActionListener action, int kind) {
        super(0);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.onAction();
                return Unit.INSTANCE;
            default:
                this.action.onCancel();
                return Unit.INSTANCE;
        }
    }
}
