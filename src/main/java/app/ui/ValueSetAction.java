/*
 * Zero-argument action that passes its stored Selection to the callback and returns Unit. Both
 * caseIndex branches make the same call, so any index gives the same result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueSetAction implements ValueProvider4 {
    public final int caseIndex;
    public final Function1 callback;
    public final Selection value;

    public ValueSetAction(Function1 callback, Selection value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
