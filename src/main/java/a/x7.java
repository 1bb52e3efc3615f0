package a;

/** Array copies of the slot table ({@code copyInto}). */
public final class x7 {
    private x7() {
    }

    /** Copies {@code source[start, end)} into {@code destination} at {@code destinationOffset}. */
    public static int[] a(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
