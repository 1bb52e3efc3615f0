package app.ui;

/** Array helpers under another name of {@link Lists}. */
public final class ArrayUtils extends Lists {
    private ArrayUtils() {
    }

    public static java.util.List asList(byte[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
