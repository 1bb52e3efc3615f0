package app.ui;

/** Index failures. */
public final class RangeChecks extends Preconditions {
    private RangeChecks() {
    }

    public static void throwOutOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
