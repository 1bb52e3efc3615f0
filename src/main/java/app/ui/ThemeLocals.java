package app.ui;

/** The theme's colour locals under the names the screens use. */
public final class ThemeLocals {
    /** The Material colour scheme ({@link AppStrings}). */
    public static final LocalKey localColorScheme = ColorSchemeLocals.INSTANCE;
    /** The app's palette ({@link ColorPalette}). */
    public static final LocalKey COLOR_SCHEME = PaletteLocals.LOCAL;

    private ThemeLocals() {
    }
}
