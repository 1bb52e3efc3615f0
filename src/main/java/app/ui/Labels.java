package app.ui;

/** Small labels: a line of text in a colour, and a number with a prefix and suffix. */
public final class Labels {
    private Labels() {
    }

    /** {@code prefix}, the number, then {@code suffix} ("", 40, "%" gives "40%"). */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Shows {@code text} in {@code color} at {@code fontSize} (a packed text unit; 0 for the default). */
    public static void label(int maxLines, long color, long fontSize, Composer composer, ChainedElement modifier, String text) {
        ComposeFunctions.Text(text, modifier == null ? NoOpModifier.INSTANCE : modifier, color, fontSize, null, null, 0L, null, 0L,
                0, true, maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
