package app.ui;

/** Which colour theme the app uses: the system's, light or dark. */
public enum UiMode implements LayoutStyle {
    SYSTEM,
    LIGHT,
    DARK;

    public static final UiMode DEFAULT = SYSTEM;
}
