package app.ui;

/** Throws the failure of a {@code require} check. */
public final class FailFast {
    private FailFast() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
