package app.ui;

/** Interpolation of text style values: discrete ones switch halfway, packed text sizes blend. */
public final class Lerp {
    /** The unset text foreground, the start of a blend from nothing. */
    public static final Measurable INSTANCE = UnsetValue.INSTANCE;

    private Lerp() {
    }

    /** {@code start} for the first half of the way, {@code stop} for the rest. */
    public static Object lerp(Object start, Object stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    /** Blends two packed text units of the same unit; across units it switches halfway. */
    public static long lerpPacked(float fraction, long start, long stop) {
        if (TextUnit.isUnspecified(start) || TextUnit.isUnspecified(stop) || TextUnit.unitFor(start) != TextUnit.unitFor(stop)) {
            return fraction < 0.5f ? start : stop;
        }
        float a = TextUnit.unpackFloat(start), b = TextUnit.unpackFloat(stop);
        return TextUnit.pack(a + (b - a) * fraction, TextUnit.unitFor(start));
    }
}
