package app.ui;

/** The failures that the runtime reports. */
public final class Errors extends Preconditions {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
