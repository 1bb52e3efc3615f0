package app.ui;

/** String helpers under another name of {@link StringFunctions}. */
public final class StringHelpers extends StringFunctions {
    private StringHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean isBlankText(String text) {
        return isBlank(text);
    }

    public static String swapChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String takeFirst(int count, String text) {
        return take(count, text);
    }
}
