package app.ui;

/** {@link StringFormatter} under another name, with the label-and-count template. */
public final class StringStringFormatterHolder extends StringFormatter {
    private StringStringFormatterHolder() {
    }

    public static String formatLabel(String label, int count) {
        return label + count;
    }
}
