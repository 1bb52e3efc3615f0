package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of a text field's controller: kind 3 hands an edited value to the field's value-change
 * function, kind 2 runs the field's keyboard action for an IME action (Compose's onImeActionPerformed).
 */
public final class Sender extends LambdaBase implements Function1 {
    public final ScrollController owner;
    public final int kind;

    public Sender(ScrollController owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    public final void send(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            Function1 onValueChange = this.owner.interpolator;
            if (onValueChange != null) {
                onValueChange.invoke(value);
            }
        } else {
            this.owner.layoutHelper.runAction(((Number) value).intValue());
        }
        return Unit.INSTANCE;
    }
}
