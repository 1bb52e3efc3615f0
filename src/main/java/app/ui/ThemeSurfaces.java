package app.ui;

/** Theme colours and the surface (compact layout files). */
public final class ThemeSurfaces {
    private ThemeSurfaces() {
    }

    public static long _lI(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long O_(Composer composer) {
        return ColorSchemeKt.getOutline(composer);
    }

    /** A surface of {@code shape} in {@code color}, with {@code border} if any, holding {@code content}. */
    public static void _O(ChainedElement modifier, SurfaceShape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                          SolidBorder border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer,
                          int changed, int changed1, int defaults) {
        BorderSpec borderSpec = border == null ? null : new BorderSpec(border.width, new SolidBrush(border.color));
        AudioAttributesFactory._O(modifier, shape.shape, color, contentColor, tonalElevation, shadowElevation, borderSpec, interaction,
                enabled, onClick, content, composer, changed, changed1, defaults);
    }
}
