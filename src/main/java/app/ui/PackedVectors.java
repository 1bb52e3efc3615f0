package app.ui;

/** Reads packed float sizes (width high, height low). */
public final class PackedVectors {
    private PackedVectors() {
    }

    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float heightOf(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
