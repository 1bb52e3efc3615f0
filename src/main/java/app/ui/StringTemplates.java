package app.ui;

/** String templates of one value between two texts. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
