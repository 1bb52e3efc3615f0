package app.ui;

/** Array helpers under another name of {@link Lists}. */
public final class ArraysKt extends Lists {
    private ArraysKt() {
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}
