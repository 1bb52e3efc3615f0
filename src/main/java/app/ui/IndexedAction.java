package app.ui;

import java.util.concurrent.CancellationException;

/**
 * Why a remembered coroutine scope was cancelled ({@link #kind} 1: Compose's
 * {@code LeftCompositionCancellationException}, its scope left the composition). It carries no
 * stack trace: it is a signal, not an error.
 */
public final class IndexedAction extends CancellationException {
    public final int kind;

    public IndexedAction(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
