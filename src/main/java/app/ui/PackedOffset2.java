/*
 * Packs two floats into one long, with the first float's raw bits high and the second's low.
 * unspecifiedOffset is the pair of NaNs.
 */
package app.ui;

public abstract class PackedOffset2 {
    public static final int zeroFlags = 0;
    public static final long unspecifiedOffset = packFloats(Float.NaN, Float.NaN);

    public static long packFloats(float v1, float v2) {
        int v1_floatBits = Float.floatToRawIntBits(v1);
        int v2_floatBits = Float.floatToRawIntBits(v2);
        // The mask keeps a negative low half from sign-extending over the high 32 bits.
        return (((long) v1_floatBits) << 32) | (v2_floatBits & 0xFFFFFFFFL);
    }
}
