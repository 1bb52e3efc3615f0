package app.ui;

public interface LayoutMetrics {
    long getPackedSize();

    default long packedSize() {
        return getPackedSize();
    }

    default long getSize() {
        return getPackedSize();
    }

    /** The centre of the area, packed as an offset (x in the high 32 bits, y in the low, as float bits). */
    default long getCenter() {
        long size = getPackedSize();
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
    }

    DensityConverter getDensity();

    LayoutDirection2 getLayoutDirection();
}
