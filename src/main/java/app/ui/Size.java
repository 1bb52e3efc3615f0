package app.ui;

import kotlin.jvm.functions.Function1;

public final class Size {
    public final int height;
    public final int width;
    /** The size packed as Compose's IntSize: width in the high 32 bits, height in the low. */
    public final long packedValue;

    public Size(int i, int i2, Function1 function1) {
        this.width = i;
        this.height = i2;
        this.packedValue = ((long) i << 32) | (i2 & 0xFFFFFFFFL);
    }

    /** The width of a packed float size (Compose's Size: width in the high 32 bits). */
    public static float getWidth(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    /** The height of a packed float size. */
    public static float getHeight(long packedSize) {
        return Float.intBitsToFloat((int) packedSize);
    }

    public Size(long packedValue) {
        this((int) (packedValue >> 32), (int) packedValue, null);
    }
}
