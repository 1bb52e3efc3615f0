package app.ui;

/** Index failures of the collection helpers. */
public final class IndexHelpers {
    private IndexHelpers() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
