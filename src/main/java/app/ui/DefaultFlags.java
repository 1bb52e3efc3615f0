package app.ui;

/** The default flags of a text style; reading it loads the style defaults. */
public final class DefaultFlags {
    public static final int DEFAULT_VALUE = 0;

    private DefaultFlags() {
    }
}
