package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that reports a value to {@link #callback} whenever it changes (kind 1: the
 * window insets consumed by the layouts above, Compose's {@code onConsumedWindowInsetsChanged}).
 */
public final class CallbackElement implements ChainedElement {
    public final Function1 callback;
    public final int kind;
    public Object lastValue;

    public CallbackElement(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** Passes {@code value} on when it differs from the one last passed. */
    public final void onChanged(Object value) {
        if (!Preconditions.areEqual(value, this.lastValue)) {
            this.lastValue = value;
            this.callback.invoke(value);
        }
    }

    @Override
    public final boolean matches(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CallbackElement && ((CallbackElement) other).callback == this.callback
                && ((CallbackElement) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode() * 31 + this.kind;
    }
}
