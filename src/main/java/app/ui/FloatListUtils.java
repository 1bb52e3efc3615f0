package app.ui;

/** The size of an iterable, when it knows it. */
public final class FloatListUtils {
    private FloatListUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return Iterables.sizeOrDefault(iterable);
    }
}
