package app.ui;

/** The colour scheme the app is drawn with; the order is the order of the settings' choices. */
public enum ThemeMode {
    DEFAULT,
    SYSTEM,
    DYNAMIC,
    DARK;

    /** Whether the current theme is dark. */
    public static boolean isDark(Composer composer) {
        return ((ThemeInfo) composer.consume(ColorSchemeKt.LocalThemeState)).dark;
    }
}
