package app.ui;

/** Small labels: a line of text in a colour, and a number with a prefix and suffix. */
public final class Labels {
    private Labels() {
    }

    /** A value's label ({@link ValueText#show}) under ComposeHelpers.kt's name. */
    public static void text(String text, Object modifier, double value, long color, long fontSize, Object fontWeight, Object style,
            int overflow, long letterSpacing, Object a, Object b, Composer composer, int changed, int changed1, int defaults) {
        ValueText.show(text, modifier, value, color, fontSize, fontWeight, style, overflow, letterSpacing, a, b, composer, changed,
                changed1, defaults);
    }

    /** {@code prefix}, the number, then {@code suffix} ("", 40, "%" gives "40%"). */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Shows {@code text} in {@code color} at {@code fontSize} (a packed text unit; 0 for the default). */
    public static void label(int maxLines, long color, long fontSize, Composer composer, ChainedElement modifier, String text) {
        ComposeFunctions.Text(text, modifier == null ? NoOpModifier.INSTANCE : modifier, color, fontSize, null, null, 0L, null, 0L,
                0, true, maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1, null, composer, 0, 0, 102384);
    }
}
