package app.ui;

/** The failure of a {@code require} call. */
public final class Requirements extends Preconditions {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
