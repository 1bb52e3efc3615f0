package app.ui;

/** The failure of a {@code require} call. */
public final class Requires extends Preconditions {
    private Requires() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
