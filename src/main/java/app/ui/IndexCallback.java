package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports a click on the item at {@link #index} to the callback (kind 1: a picker page item). */
public final class IndexCallback implements ValueProvider4 {
    public final int index;
    public final int kind;
    public final Object callback;

    public IndexCallback(int index, int kind, Object callback) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.callback instanceof Function1) {
            ((Function1) this.callback).invoke(this.index);
        } else {
            ((ValueCallback) this.callback).invoke(this.index, null);
        }
        return Unit.INSTANCE;
    }
}
