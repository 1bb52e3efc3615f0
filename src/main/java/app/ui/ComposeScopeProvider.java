package app.ui;

/**
 * The colours of the app's theme as composables read them; each one comes from the colour scheme
 * that {@link ColorSchemeKt} provides.
 */
public final class ComposeScopeProvider {
    public static final SlotFactory LocalThemeState = ColorSchemeKt.LocalThemeState;

    private ComposeScopeProvider() {
    }

    public static long getOnSurface(Composer composer) {
        return ColorSchemeKt.getOnSurface(composer);
    }

    public static long getPrimary(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long getOnSurfaceDisabled(Composer composer) {
        return ColorSchemeKt.getOnSurfaceDisabled(composer);
    }

    public static long getOutline(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    public static long getSecondary(Composer composer) {
        return ColorSchemeKt.getSecondary(composer);
    }

    public static long contentColor(Composer composer) {
        return ColorSchemeKt.getOnSurface(composer);
    }

    public static long getHighlight(Composer composer) {
        return ColorSchemeKt.getHighlight(composer);
    }

    public static long getOnError(Composer composer) {
        return ColorSchemeKt.getOnError(composer);
    }

    public static long getOnSecondary(Composer composer) {
        return ColorSchemeKt.getOnSecondary(composer);
    }

    public static long getOnBackground(Composer composer) {
        return ColorSchemeKt.getOnBackground(composer);
    }

    public static long secondaryTextColor(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    public static long subtleColor(Composer composer) {
        return ColorSchemeKt.getOnSurfaceDisabled(composer);
    }

    public static long getTertiary(Composer composer) {
        return ColorSchemeKt.getTertiary(composer);
    }

    public static long accentTextColor(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long getSurfaceVariant(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    public static long surfaceColor(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    public static long mutedTextColor(Composer composer) {
        return ColorSchemeKt.getOnSurfaceDisabled(composer);
    }

    public static long mutedColor(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    public static long getBorderColor(Composer composer) {
        return ColorSchemeKt.getBorderColor(composer);
    }

    public static long getAccent(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long getHintColor(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    public static long warningColor(Composer composer) {
        return ColorSchemeKt.getHighlight(composer);
    }

    public static long infoColor(Composer composer) {
        return ColorSchemeKt.getSecondary(composer);
    }

    public static long sheetColor(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    public static long accentColor(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long iconTint(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long accentTint(Composer composer) {
        return ColorSchemeKt.getTertiary(composer);
    }

    public static long secondaryColor(Composer composer) {
        return ColorSchemeKt.getSecondary(composer);
    }

    public static long themeColor(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long primaryColor(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long onPrimaryColor(Composer composer) {
        return ColorSchemeKt.getBackground(composer);
    }

    public static long currentColors(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    public static long getBackground(Composer composer) {
        return ColorSchemeKt.getBackground(composer);
    }
}
