package app.ui;

/** Colour helpers of the drawing code: the unspecified and default colours, and alpha. */
public final class Brushes {
    public static final long UNSPECIFIED = Color3.UNSPECIFIED;
    public static final long defaultColor = Color3.BLACK;
    public static final long value = Color3.BLACK;
    /** Stability flag read before picking colours; always 0. */
    public static final int defaultMode = 0;

    private Brushes() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }

    /** Whether two colours are the same. */
    public static boolean boxDrawable(long a, long b) {
        return a == b;
    }
}
