package app.ui;

/** The final state of a job or coroutine that failed or was cancelled. */
public class FailedState extends ExceptionResult {
    private volatile boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        super(cause);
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
