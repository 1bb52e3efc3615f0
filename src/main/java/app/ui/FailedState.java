package app.ui;

/** The final state of a job or coroutine that failed or was cancelled. */
public class FailedState {
    public final Throwable cause;
    private volatile boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public final boolean isHandled() {
        return this.handled;
    }

    public final boolean makeHandled() {
        boolean was = this.handled;
        this.handled = true;
        return !was;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + this.cause + ']';
    }
}
