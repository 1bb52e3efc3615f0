/*
 * A CancellationException whose fillInStackTrace stores an empty stack, so creating one records no
 * frames.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class StacklessCancellation2 extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
