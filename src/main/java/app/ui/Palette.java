package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The screens' own colours beside the Material scheme: the overlay and banner containers and the ten
 * swatches that tags and markers are drawn in. Its statics give the picker's colours from the theme.
 */
public final class Palette {
    /**
     * The local that tells whether the theme is dark: the theme's own flag ({@link ThemeInfo#dark}, which the
     * first commit's theme provides under {@link ColorSchemeKt#LocalThemeState}; nothing provides this one).
     */
    public static final LocalKey LOCAL_THEME = new ValueWrapper((Function1) locals ->
            new ThemeState(((ThemeInfo) LocalValueMap.read((Renderable) locals, ColorSchemeKt.LocalThemeState)).dark));

    public final long overlay;
    public final long banner;
    public final long swatch1;
    public final long swatch2;
    public final long swatch3;
    public final long swatch4;
    public final long swatch5;
    public final long swatch6;
    public final long swatch7;
    public final long swatch8;
    public final long swatch9;
    public final long swatch10;

    public Palette(long overlay, long banner, long swatch1, long swatch2, long swatch3, long swatch4, long swatch5,
                   long swatch6, long swatch7, long swatch8, long swatch9, long swatch10) {
        this.overlay = overlay;
        this.banner = banner;
        this.swatch1 = swatch1;
        this.swatch2 = swatch2;
        this.swatch3 = swatch3;
        this.swatch4 = swatch4;
        this.swatch5 = swatch5;
        this.swatch6 = swatch6;
        this.swatch7 = swatch7;
        this.swatch8 = swatch8;
        this.swatch9 = swatch9;
        this.swatch10 = swatch10;
    }

    public static long surfaceColor(Composer composer) {
        return ComposeScopeProvider.surfaceColor(composer);
    }

    public static long contentColor(Composer composer) {
        return ComposeScopeProvider.contentColor(composer);
    }

    public static long mutedColor(Composer composer) {
        return ComposeScopeProvider.mutedColor(composer);
    }

    public static long accentColor(Composer composer) {
        return ComposeScopeProvider.accentColor(composer);
    }
}
