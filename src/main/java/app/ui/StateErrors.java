package app.ui;

/** The failure of a {@code check} call. */
public final class StateErrors extends Preconditions {
    private StateErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
