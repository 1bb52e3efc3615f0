package app.ui;

/** The failures of broken preconditions in the layout and node code. */
public final class PreconditionErrors {
    private PreconditionErrors() {
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
