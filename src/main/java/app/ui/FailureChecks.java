package app.ui;

public abstract class FailureChecks {
    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** {@link #failArgument} under the name Compose's weight check calls it. */
    public static final void throwIllegalArgument(String message) {
        failArgument(message);
    }
}
