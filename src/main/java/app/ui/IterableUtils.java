package app.ui;

/** The size of an iterable, when it knows it. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return Iterables.sizeOrDefault(iterable);
    }
}
