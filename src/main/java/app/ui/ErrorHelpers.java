package app.ui;

/** The failure of a {@code require} call. */
public final class ErrorHelpers extends Preconditions {
    private ErrorHelpers() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
