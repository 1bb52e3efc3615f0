package app.ui;

/** A component could not be initialized at start-up. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
