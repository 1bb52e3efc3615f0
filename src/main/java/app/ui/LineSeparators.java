/*
 * Newline constants: DOUBLE_NEWLINE is NEWLINE, then a literal newline, then NEWLINE again.
 */
package app.ui;

public abstract class LineSeparators {
    public static final String NEWLINE;
    public static final String DOUBLE_NEWLINE;

    static {
        NEWLINE = StringMatcher.charToString('\n', "");
        DOUBLE_NEWLINE = NEWLINE + "\n" + NEWLINE;
    }
}
