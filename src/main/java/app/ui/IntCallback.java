/*
 * Defers a call that passes a fixed int to a callback and returns Unit. The switch has two
 * branches, and both box value and invoke callback with it, so the branch number does not change
 * the outcome.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntCallback implements ValueProvider4 {
    public final int branch;
    public final Function1 callback;
    public final int value;

    /**
     * Note the argument order: the first int is the value passed on, and the second selects the
     * branch.
     */
    public IntCallback(int i, int i2, Function1 function1) {
        this.branch = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Autoboxing turns value into an Integer; for example, value 3 calls
                // callback.invoke(3).
                Integer num = this.value;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.value;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
