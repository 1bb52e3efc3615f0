package app.ui;

/** The end of a data class's {@code toString} (see {@link StringFormatter}). */
public final class StringBuilders extends StringFormatter {
    private StringBuilders() {
    }
}
