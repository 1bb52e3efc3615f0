package app.ui;

/** Shared empty arrays and copies of long arrays. */
public final class LongArrays {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final long[] EMPTY = EMPTY_LONGS;
    public static final long[] SHARED = EMPTY_LONGS;

    private LongArrays() {
    }

    public static void copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
