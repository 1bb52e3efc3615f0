package app.ui;

/** The Material colour scheme's locals, and the colour of a scheme role by its token index. */
public final class ColorSchemeLocals {
    /** The colour scheme ({@link AppStrings}) that the theme provides. */
    public static final LocalKey INSTANCE = DimensionResolver.LocalColorScheme;
    /** The text colours of the screens ({@link ColorScheme}). */
    public static final LocalKey LOCAL = new ValueWrapper((ValueProvider4) () -> {
        throw new IllegalStateException("CompositionLocal LocalColorScheme not present");
    });

    private ColorSchemeLocals() {
    }

    /**
     * The colour of the role with token {@code token}: Material's ColorSchemeKeyTokens as R8 unboxes the enum, its
     * ordinal + 1 (the top app bar's defaults read 35, 37, 18, 18, 19: Surface, SurfaceContainer, OnSurface twice,
     * OnSurfaceVariant, as Material's TopAppBarSmallTokens give them).
     */
    public static long colorFor(AppStrings scheme, int token) {
        switch (token - 1) {
            case 0: return scheme.background;
            case 1: return scheme.error;
            case 2: return scheme.errorContainer;
            case 3: return scheme.inverseOnSurface;
            case 4: return scheme.inversePrimary;
            case 5: return scheme.inverseSurface;
            case 6: return scheme.onBackground;
            case 7: return scheme.onError;
            case 8: return scheme.onErrorContainer;
            case 9: return scheme.onPrimary;
            case 10: return scheme.onPrimaryContainer;
            case 13: return scheme.onSecondary;
            case 14: return scheme.onSecondaryContainer;
            case 17: return scheme.onSurface;
            case 18: return scheme.onSurfaceVariant;
            case 19: return scheme.onTertiary;
            case 20: return scheme.onTertiaryContainer;
            case 23: return scheme.outline;
            case 24: return scheme.outlineVariant;
            case 25: return scheme.primary;
            case 26: return scheme.primaryContainer;
            case 29: return scheme.scrim;
            case 30: return scheme.secondary;
            case 31: return scheme.secondaryContainer;
            case 34: return scheme.surface;
            case 35: return scheme.surfaceBright;
            case 36: return scheme.surfaceContainer;
            case 37: return scheme.surfaceContainerHigh;
            case 38: return scheme.surfaceContainerHighest;
            case 39: return scheme.surfaceContainerLow;
            case 40: return scheme.surfaceContainerLowest;
            case 41: return scheme.surfaceDim;
            case 42: return scheme.surfaceTint;
            case 43: return scheme.surfaceVariant;
            case 44: return scheme.tertiary;
            case 45: return scheme.tertiaryContainer;
            default: return Color3.UNSPECIFIED;
        }
    }
}
