package app.ui;

/**
 * Colour helpers of the drawing code: the unspecified and default colours, and alpha. As a type, the boxed
 * colour ({@link Color3} is one) under the name the animated number's text reads the content colour by
 * (ChartLayoutKt.drawChart).
 */
public class Brushes {
    public static final long UNSPECIFIED = Color3.UNSPECIFIED;
    /** Black (packed here: Color3's statics may not be set yet while this class is initialised as its base). */
    public static final long defaultColor = Color3.pack(0xFF000000);
    /** Stability flag read before picking colours; always 0. */
    public static final int defaultMode = 0;

    /** The colour, packed. */
    public final long value;

    Brushes(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }

    /** Whether two colours are the same. */
    public static boolean boxDrawable(long a, long b) {
        return a == b;
    }

    /**
     * The helper that holds text to a minimum number of lines for this direction, style, density and
     * fonts (Compose's {@code MinLinesConstrainer.from}): {@code previous} or the last one made while
     * they still match, a new one otherwise.
     */
    public static TextWidthMeasurer measurerFor(TextWidthMeasurer previous, LayoutDirection2 layoutDirection, MeasureQueue style,
            DensityConverter density, IBandOverviewView fontResolver) {
        if (matches(previous, layoutDirection, style, density, fontResolver)) {
            return previous;
        }
        TextWidthMeasurer last = TextWidthMeasurer.cachedInstance;
        if (matches(last, layoutDirection, style, density, fontResolver)) {
            return last;
        }
        TextWidthMeasurer made = new TextWidthMeasurer(layoutDirection, (TextStyle) style,
                new SimpleDensity(density.getDensity(), density.getFontScale()),
                fontResolver instanceof FontFamilyResolver ? (FontFamilyResolver) fontResolver : null);
        TextWidthMeasurer.cachedInstance = made;
        return made;
    }

    private static boolean matches(TextWidthMeasurer measurer, LayoutDirection2 layoutDirection, MeasureQueue style,
            DensityConverter density, IBandOverviewView fontResolver) {
        return measurer != null && measurer.source == layoutDirection && Preconditions.areEqual(measurer.textStyle, style)
                && measurer.layoutDirection.getDensity() == density.getDensity()
                && measurer.layoutDirection.getFontScale() == density.getFontScale()
                && measurer.fontFamilyResolver == fontResolver;
    }

    /** The rectangle at {@code offset} of {@code size} (both packed floats, x high). */
    public static ClipRect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new ClipRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
