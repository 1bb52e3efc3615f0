package app.ui;

/** The failure of a {@code require} call. */
public final class ArgumentErrors extends Preconditions {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
