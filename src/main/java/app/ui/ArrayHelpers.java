package app.ui;

/** Array helpers under another name of {@link Lists}. */
public final class ArrayHelpers extends Lists {
    private ArrayHelpers() {
    }

    public static java.util.List asList(float[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** The elements as the arguments of a vararg call. */
    public static Object[] spreadArgs(Object[] elements) {
        return java.util.Arrays.copyOf(elements, elements.length);
    }
}
