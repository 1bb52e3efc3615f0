package app.ui;

/** The state of a job that completed with an exception (kotlinx's {@code CompletedExceptionally}). */
public abstract class ExceptionResult {
    public final Throwable cause;

    public ExceptionResult(Throwable cause) {
        this.cause = cause;
    }
}
