package app.ui;

/**
 * The theme's colour getters under the names the screens call them by. The base getters
 * ({@code getPrimary}, {@code getOnSurface}…) are ColorSchemeKt's own, inherited here; the other
 * names read the same scheme ({@link DimensionResolver#LocalColorScheme}) or point at those getters.
 */
public abstract class ThemeColors extends ColorSchemeKt {

    private static AppStrings scheme(Composer composer) {
        return (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
    }

    public static long primary(Composer composer) { return scheme(composer).primary; }
    public static long primaryColor(Composer composer) { return scheme(composer).primary; }
    public static long getPrimary3(Composer composer) { return scheme(composer).primary; }
    public static long accent(Composer composer) { return scheme(composer).primary; }
    public static long iconColor(Composer composer) { return scheme(composer).primary; }
    public static long secondary(Composer composer) { return scheme(composer).secondary; }
    public static long secondaryColor(Composer composer) { return scheme(composer).secondary; }
    public static long tertiary(Composer composer) { return scheme(composer).tertiary; }
    public static long getPrimaryVariant(Composer composer) { return scheme(composer).tertiary; }
    public static long error(Composer composer) { return scheme(composer).error; }
    public static long surface(Composer composer) { return scheme(composer).surface; }
    public static long surfaceVariant(Composer composer) { return scheme(composer).surfaceVariant; }
    public static long trackColor(Composer composer) { return scheme(composer).surfaceVariant; }
    public static long onSurface(Composer composer) { return scheme(composer).onSurface; }
    public static long onSurfaceColor(Composer composer) { return scheme(composer).onSurface; }
    public static long contentColor(Composer composer) { return scheme(composer).onSurface; }
    public static long titleColor(Composer composer) { return scheme(composer).onSurface; }
    public static long titleText(Composer composer) { return scheme(composer).onSurface; }
    public static long onSurfaceVariant(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long bodyColor(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long bodyText(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long subtitle(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long secondaryText(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long labelColor(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long muted(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long mutedColor(Composer composer) { return scheme(composer).onSurfaceVariant; }
    public static long outline(Composer composer) { return scheme(composer).outline; }
    public static long divider(Composer composer) { return scheme(composer).outlineVariant; }
    public static long backgroundColor(Composer composer) { return scheme(composer).surfaceContainerHigh; }
    public static long chipContainer(Composer composer) { return scheme(composer).surfaceContainerHigh; }
    public static long containerColor(Composer composer) { return scheme(composer).surfaceContainer; }
    public static long getContainerColor(Composer composer) { return scheme(composer).surfaceContainer; }
    public static long cardContainer(Composer composer) { return scheme(composer).surfaceContainer; }
    public static long cardBackground(Composer composer) { return scheme(composer).surfaceContainer; }
    public static long onBackground(Composer composer) { return getOnBackground(composer); }
    public static long positive(Composer composer) { return getOnBackground(composer); }
    public static long highlight(Composer composer) { return getHighlight(composer); }
    public static long warningColor(Composer composer) { return getHighlight(composer); }
    public static long neutralColor(Composer composer) { return getOnSurfaceDisabled(composer); }
}
