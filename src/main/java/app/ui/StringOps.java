package app.ui;

/** String helpers under another name of {@link StringFunctions}. */
public final class StringOps extends StringFunctions {
    private StringOps() {
    }
}
