package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The text composable under the names the screens call it by, and the string helpers they share. */
public final class Texts {
    private Texts() {
    }

    /** Shows {@code text} with the given colour, size, weight, family, spacing, alignment, height, overflow and lines. */
    public static void Text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight,
                            LabeledText fontFamily, long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight,
                            LabeledText fontFamily, long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // ---- strings -----------------------------------------------------------------------------

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : text.contains(other);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static int lastIndex(String text) {
        return text.length() - 1;
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static List split(String text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
