package app.ui;

public abstract class FailureChecks {
    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
