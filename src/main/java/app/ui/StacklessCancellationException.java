/*
 * Cancellation exception that never captures a stack: fillInStackTrace installs an empty trace and
 * returns this, so construction skips walking the stack.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    public StacklessCancellationException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
