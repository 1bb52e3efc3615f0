package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a value to the callback held in {@link #target} and then notifies the one held in
 * {@link #then} (kind 4: the response graph's first handler, kind 5: its second).
 */
public final class PairedAction implements Function1, ValueCallback {
    public final MutableValue target;
    public final MutableValue then;
    public final int kind;

    public PairedAction(MutableValue target, MutableValue then, int kind) {
        this.target = target;
        this.then = then;
        this.kind = kind;
    }

    /** Calls {@code callback}: a one-argument function gets {@code arg}, a no-argument one is just run. */
    public static Object call(Object callback, Object arg) {
        if (callback instanceof Function1) {
            return ((Function1) callback).invoke(arg);
        }
        if (callback instanceof ValueProvider4) {
            return ((ValueProvider4) callback).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        call(this.target.getValue(), value);
        call(this.then.getValue(), value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }
}
