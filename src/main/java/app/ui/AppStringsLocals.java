package app.ui;

/** The Material colour scheme ({@link AppStrings}) local. */
public final class AppStringsLocals {
    public static final LocalKey localAppStrings = ColorSchemeLocals.INSTANCE;

    private AppStringsLocals() {
    }
}
