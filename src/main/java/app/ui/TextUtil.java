package app.ui;

/** Checks and cuts on strings. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Whether {@code text} is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return FormRepository.isBlank(text);
    }

    /** The part of {@code text} after the last {@code delimiter}, or {@code missing} when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
