package app.ui;

import java.util.concurrent.CancellationException;

/**
 * The cancellation of a composition's coroutine scope when it leaves the composition (kind 0), or
 * when it was never in one (kind 1). Stackless: it only says why the scope was cancelled.
 */
public final class CancelSignal extends CancellationException {
    public final int kind;

    public CancelSignal(int kind) {
        super(kind == 0 ? "The coroutine scope left the composition" : "The coroutine scope is not in a composition");
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
