package app.ui;

/** A number between a prefix and a suffix (Kotlin's string templates). */
public final class StringFormat {
    private StringFormat() {
    }

    public static String affix(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
