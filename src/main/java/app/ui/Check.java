package app.ui;

/** The failure of a {@code require} call. */
public final class Check extends Preconditions {
    private Check() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
