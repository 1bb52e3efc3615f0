/*
 * Supplies a default size constant and builds a set of five colours, filling unspecified inputs
 * from a colour scheme's cached defaults.
 */
package app.ui;

public abstract class TextStyleDefaults {
    public static final float defaultSize = Dimens4.DefaultSize;
    /** {@link #defaultSize} under the name the main screen's chip reads it by. */
    public static final float DEFAULT_ELEVATION = defaultSize;

    /**
     * Only start and end can reach the result. The 8 bit of i replaces end with UNSPECIFIED, and
     * second, third and fifth always come from the cache because lower never changes. With i = 8
     * and a specified start, only first differs from the cached set.
     */
    public static LongQuintuple mergeWithDefaults(long start, long end, Composer composer, int i) {
        long lower = Color3.UNSPECIFIED;
        if ((i & 8) != 0) {
            end = lower;
        }
        AppStrings colorScheme = (AppStrings) composer.consume(ColorSchemeLocals.INSTANCE);
        LongQuintuple longQuintuple = colorScheme.cachedTextStyles;
        // The cached set is built once per colour scheme and stored on it, so later calls with
        // that scheme reuse it.
        if (longQuintuple == null) {
            long color1 = ColorSchemeLocals.colorFor(colorScheme, 35);
            long color2 = ColorSchemeLocals.colorFor(colorScheme, Dimens4.ListItemHeight);
            long color3 = ColorSchemeLocals.colorFor(colorScheme, Dimens4.LargePadding);
            long color4 = ColorSchemeLocals.colorFor(colorScheme, Dimens4.SmallPadding);
            long color5 = ColorSchemeLocals.colorFor(colorScheme, Dimens4.IconSize);
            longQuintuple = colorScheme.cachedTextStyles = new LongQuintuple(color1, color2, color3, color4, color5);
        }
        // An unspecified value falls back to the cached defaults
        long first = start != Color3.UNSPECIFIED ? start : longQuintuple.first;
        long second = lower != Color3.UNSPECIFIED ? lower : longQuintuple.second;
        long third = lower != Color3.UNSPECIFIED ? lower : longQuintuple.third;
        long fourth = end == Color3.UNSPECIFIED ? longQuintuple.fourth : end;
        long fifth = lower == Color3.UNSPECIFIED ? longQuintuple.fifth : lower;
        return new LongQuintuple(first, second, third, fourth, fifth);
    }
}
