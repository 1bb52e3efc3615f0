package app.ui;

import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's {@code Regex}). */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public RegexHolder(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** The matches of {@code regex} in {@code input}, from the start (empty when there is none). */
    public static MatchSequence findAll(RegexHolder regex, CharSequence input) {
        String text = input.toString();
        return new MatchSequence(UiHelpers4.findMatch(regex.pattern.matcher(text), 0, text));
    }

    /** The first match in {@code input} from {@code start}, or null. */
    public final RegexMatcherState find(CharSequence input, int start) {
        String text = input.toString();
        return UiHelpers4.findMatch(this.pattern.matcher(text), start, text);
    }

    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public final boolean containsMatchIn(CharSequence input) {
        return this.pattern.matcher(input).find();
    }

    public final String replace(CharSequence input, String replacement) {
        return this.pattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
