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

    /** Whether the ranges [lStart, lEnd) and [rStart, rEnd) overlap (an empty range inside the other counts). */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || (lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd);
    }

    /** A packed int size as a packed float size. */
    public static long toSize(long intSize) {
        return UiHelpers4.flipVector(intSize);
    }
}
