package app.ui;

/** Argument and state checks ({@code require}/{@code check} failures) beside {@link Preconditions}. */
public final class ArgumentChecks extends Preconditions {
    private ArgumentChecks() {
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
