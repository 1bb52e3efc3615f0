package app.ui;

/** A count between two texts. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String formatBandCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
