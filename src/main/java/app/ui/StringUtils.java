package app.ui;

/** Kotlin's string functions under another name of {@link StringFunctions}. */
public final class StringUtils extends StringFunctions {
    private StringUtils() {
    }
}
