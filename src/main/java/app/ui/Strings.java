package app.ui;

import kotlin.jvm.functions.Function1;

/** String templates, trimming and joining. */
public final class Strings {
    private Strings() {
    }

    /** The text without the white space around it. */
    public static String normalize(String text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
