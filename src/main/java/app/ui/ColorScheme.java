package app.ui;

/** The text colours derived from the app's colour scheme. */
public final class ColorScheme {
    public final long primaryTextColor;
    public final long secondaryTextColor;

    public ColorScheme(long primaryTextColor, long secondaryTextColor) {
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }

    public ColorScheme(AppStrings scheme) {
        this(scheme.onSurface, scheme.onSurfaceVariant);
    }
}
