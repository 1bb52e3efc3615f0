package app.ui;

import kotlin.text.StringsKt;

/**
 * Kotlin's JVM string comparisons as the app calls them ({@code StringsKt__StringsJVMKt});
 * {@link StringFunctions} extends it with the rest of kotlin's string functions.
 */
public abstract class StringMatcher {
    protected StringMatcher() {
    }

    public static String charToString(char c, String suffix) {
        return c + suffix;
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static boolean stringEndsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    /** Whether the two names are the same, ignoring case. */
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** Whether two texts (a provider's address) are the same, ignoring case. */
    public static boolean equalsText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** Whether two codes are the same, ignoring case. */
    public static boolean matchesCode(String code, String other) {
        return StringsKt.equals(code, other, true);
    }

    /** Whether a language tag starts with the given language. */
    public static boolean matchesLanguage(String tag, String language, boolean ignoreCase) {
        return StringsKt.startsWith(tag, language, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean regionMatchesString(String text, int offset, String other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** {@link #replaceChar} under kotlin's {@code replace(oldChar, newChar)} name (the markdown table cells). */
    public static String replace(String text, char oldChar, char newChar) {
        return replaceChar(text, oldChar, newChar);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
