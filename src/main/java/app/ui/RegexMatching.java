package app.ui;

import java.util.regex.Matcher;

/** Finds a pattern's match in a text from an index, see {@link UiHelpers4#findMatch}. */
public final class RegexMatching {
    private RegexMatching() {
    }

    public static RegexMatcherState find(Matcher matcher, int from, String input) {
        return UiHelpers4.findMatch(matcher, from, input);
    }
}
