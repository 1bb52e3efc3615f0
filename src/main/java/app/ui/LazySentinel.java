package app.ui;

/** The value a lazy holds before its initializer has run. */
public final class LazySentinel {
    public static final LazySentinel UNINITIALIZED = new LazySentinel();

    private LazySentinel() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
