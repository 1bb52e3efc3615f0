package app.ui;

/** Theme lookups of the main screen. */
public final class UiTheme {
    private UiTheme() {
    }

    /** The key the window's size information is read by. */
    public static ConfigKey windowInfoKey() {
        return ConfigKey.DEFAULT_KEY;
    }

    public static long cardBackground(Composer composer) {
        return ThemeColors.cardBackground(composer);
    }
}
