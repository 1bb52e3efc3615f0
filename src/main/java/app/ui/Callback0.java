package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A no-argument action that runs a callback (kind 6: the picker's long-press/pick callback). */
public final class Callback0 implements ValueProvider4 {
    public final Object callback;
    public final int kind;

    public Callback0(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object callback = this.callback;
        if (callback instanceof ValueProvider4) {
            ((ValueProvider4) callback).invoke();
        } else if (callback instanceof Function1) {
            ((Function1) callback).invoke(null);
        } else {
            ((ValueCallback) callback).invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
