package app.ui;

/** String comparisons under another name of {@link StringMatcher}. */
public final class StringMatch extends StringMatcher {
    private StringMatch() {
    }
}
