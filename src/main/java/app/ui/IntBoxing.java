package app.ui;

/** Boxes ints (kotlin's {@code Boxing.boxInt}), the small ones from the cache. */
public final class IntBoxing {
    private IntBoxing() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
