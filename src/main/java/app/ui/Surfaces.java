package app.ui;

/** Surfaces and their colours under the names the content lambdas call them by. */
public final class Surfaces {
    private Surfaces() {
    }

    public static long primaryColor(Composer composer) {
        return ThemeColors.primary(composer);
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer, int changed, int changed1, int defaults) {
        Cards.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interaction, enabled, onClick, content, composer, changed, changed1, defaults);
    }

    public static ChainedElement backgroundModifier(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }
}
