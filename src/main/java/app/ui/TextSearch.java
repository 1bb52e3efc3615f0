package app.ui;

/** {@link StringMatcher}'s searches (contains, startsWith…) under the name the settings and cache files call them by. */
public abstract class TextSearch extends StringMatcher {
}
