package app.ui;

/** Array helpers under another name of {@link Lists}. */
public final class ArrayHelpers extends Lists {
    private ArrayHelpers() {
    }

    public static java.util.List asList(float[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** The elements as a read-only list of their own (Kotlin's listOf(vararg elements)). */
    public static java.util.List spreadArgs(Object[] elements) {
        return java.util.Arrays.asList(java.util.Arrays.copyOf(elements, elements.length));
    }
}
