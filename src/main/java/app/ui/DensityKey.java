package app.ui;

/** A density and font scale packed into one long (Compose's {@code InlineDensity}), to tell densities apart cheaply. */
public final class DensityKey {
    /** The key of no density. */
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);
    /** The value a density key starts from. */
    public static final int INITIAL = 0;

    private DensityKey() {
    }

    public static long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static float density(long key) {
        return Float.intBitsToFloat((int) (key >> 32));
    }

    public static float fontScale(long key) {
        return Float.intBitsToFloat((int) key);
    }
}
