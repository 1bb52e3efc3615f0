package app.ui;

/** A number between a prefix and a suffix (Kotlin's string templates). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
