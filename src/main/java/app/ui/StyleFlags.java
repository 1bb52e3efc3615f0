package app.ui;

/** The flags of a text style that set nothing. */
public final class StyleFlags {
    public static final int DEFAULT_VALUE = 0;

    private StyleFlags() {
    }
}
