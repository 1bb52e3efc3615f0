package app.ui;

/** The converter of packed two-float values (offsets, sizes) to two-dimensional vectors. */
public final class Converters implements Converter {
    public static final Converters DEFAULT = new Converters();

    private Converters() {
    }

    @Override
    public final AnimationVector convertToVector(Object value) {
        long packed = ((PackedValue) value).packed;
        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
    }

    @Override
    public final Object convertFromVector(AnimationVector vector) {
        long x = Float.floatToRawIntBits(vector.get(0));
        long y = Float.floatToRawIntBits(vector.get(1)) & 0xFFFFFFFFL;
        return new PackedValue((x << 32) | y);
    }
}
