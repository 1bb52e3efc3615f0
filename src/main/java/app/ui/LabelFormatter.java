package app.ui;

/** Short labels built from a number: {@code prefix + value + suffix}. */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
