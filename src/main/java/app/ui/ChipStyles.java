package app.ui;

/** Filter chip defaults: height and colours. */
public final class ChipStyles {
    public static final float HEIGHT = 32.0f;

    private ChipStyles() {
    }

    /**
     * Chip colours; each set bit of {@code defaults} (1 container, 2 selected container, 4 and 8 the
     * disabled containers, 16 label, 32 selected label) takes the theme's value.
     */
    public static ChipColorSet colors(long container, long selectedContainer, long disabledContainer, long disabledSelectedContainer, long label, long selectedLabel, Composer composer, int defaults) {
        AppStrings scheme = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
        long c = (defaults & 1) != 0 ? 0L : container;
        long sc = (defaults & 2) != 0 ? scheme.secondaryContainer : selectedContainer;
        return new ChipColorSet(c, sc,
                (defaults & 4) != 0 ? 0L : disabledContainer,
                (defaults & 8) != 0 ? Color3.withAlpha(0.12f, scheme.onSurface) : disabledSelectedContainer,
                (defaults & 16) != 0 ? scheme.onSurfaceVariant : label,
                (defaults & 32) != 0 ? scheme.onSecondaryContainer : selectedLabel);
    }
}
