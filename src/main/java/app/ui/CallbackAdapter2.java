/*
 * Turns a stored int and a one-argument callback into a no-argument call. The kind field picks how
 * the result is reported. Kinds 0 and 1 box the value, pass it on and return Unit. Any other kind
 * tolerates a null callback and returns true or false to show whether the callback ran.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackAdapter2 implements ValueProvider4 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer integer = value;
                this.callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer integer = value;
                this.callback.invoke(integer);
                return Unit.INSTANCE;
            }
            default:
                // Only the default branch checks for null; for kinds 0 and 1 a null callback fails
                // at the call.
                if (callback != null) {
                    callback.invoke(value);
                    return true;
                }
                return false;
        }
    }

    /**
     * The argument order differs from the field order: the first int is the value and the second
     * is the kind.
     */
    public CallbackAdapter2(int i, int i2, Function1 nq) {
        this.kind = i2;
        this.callback = nq;
        this.value = i;
    }
}
