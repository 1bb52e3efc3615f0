package app.ui;

/** Float ranges and sizes. */
public final class Ranges {
    private Ranges() {
    }

    public static FloatRange between(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }

    public static FloatRange rangeTo(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }

    /** A packed int size as a packed float size. */
    public static long toSize(long intSize) {
        return UiHelpers4.flipVector(intSize);
    }
}
