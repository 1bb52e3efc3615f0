package app.ui;

/**
 * The Material colour scheme of the app's theme (Compose's {@code ColorScheme}): each role as a packed
 * colour. A few roles are also read under a second name; the component colours built from the scheme
 * are cached on it.
 */
public final class AppStrings extends DynamicTonalPalette implements SchemeColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;

    /** The same roles under the names some screens read them by. */
    public final long value;
    public final long primaryColor;
    public final long textColor;
    public final long primaryText;
    public final long secondaryText;
    public final long subtextColor;
    public final long outlineColor;
    public final long dividerColor;

    /** Text field colours, built from the scheme on first use. */
    public FieldColors fieldColors;
    /** Card colours, built from the scheme on first use. */
    public PackedLongRecord cachedRecord;
    /** TextStyleDefaults' five default colours, computed once for this scheme. */
    public LongQuintuple cachedTextStyles;

    public AppStrings(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        super(surface, surfaceTint, onSurface, onSurfaceVariant);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceDim = surfaceDim;
        this.value = primary;
        this.primaryColor = primary;
        this.textColor = onSurface;
        this.primaryText = onSurface;
        this.secondaryText = onSurfaceVariant;
        this.subtextColor = onSurfaceVariant;
        this.outlineColor = outline;
        this.dividerColor = outlineVariant;
    }

    /**
     * A copy with some roles replaced (Compose's {@code ColorScheme.copy}, as the build cut it): a set bit
     * {@code i} of {@code defaults} keeps the role of Compose's parameter {@code i} from {@code base}. The
     * roles no caller gives (inversePrimary, onSecondary, inverseSurface to onErrorContainer, outline, scrim)
     * are always kept; the last four (surfaceContainerHighest on) have no default bit and are always replaced.
     */
    public static AppStrings copy(AppStrings base, long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long outlineVariant, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, int defaults) {
        return new AppStrings(
                (defaults & 1) != 0 ? base.primary : primary,
                (defaults & 2) != 0 ? base.onPrimary : onPrimary,
                (defaults & 4) != 0 ? base.primaryContainer : primaryContainer,
                (defaults & 8) != 0 ? base.onPrimaryContainer : onPrimaryContainer,
                base.inversePrimary,
                (defaults & 32) != 0 ? base.secondary : secondary,
                base.onSecondary,
                (defaults & 128) != 0 ? base.secondaryContainer : secondaryContainer,
                (defaults & 256) != 0 ? base.onSecondaryContainer : onSecondaryContainer,
                (defaults & 512) != 0 ? base.tertiary : tertiary,
                (defaults & 1024) != 0 ? base.onTertiary : onTertiary,
                (defaults & 2048) != 0 ? base.tertiaryContainer : tertiaryContainer,
                (defaults & 4096) != 0 ? base.onTertiaryContainer : onTertiaryContainer,
                (defaults & 8192) != 0 ? base.background : background,
                (defaults & 16384) != 0 ? base.onBackground : onBackground,
                (defaults & 32768) != 0 ? base.surface : surface,
                (defaults & 65536) != 0 ? base.onSurface : onSurface,
                (defaults & 131072) != 0 ? base.surfaceVariant : surfaceVariant,
                (defaults & 262144) != 0 ? base.onSurfaceVariant : onSurfaceVariant,
                (defaults & 524288) != 0 ? base.surfaceTint : surfaceTint,
                base.inverseSurface,
                base.inverseOnSurface,
                base.error,
                base.onError,
                base.errorContainer,
                base.onErrorContainer,
                base.outline,
                (defaults & 134217728) != 0 ? base.outlineVariant : outlineVariant,
                base.scrim,
                (defaults & 536870912) != 0 ? base.surfaceBright : surfaceBright,
                (defaults & 1073741824) != 0 ? base.surfaceContainer : surfaceContainer,
                (defaults & 0x80000000) != 0 ? base.surfaceContainerHigh : surfaceContainerHigh,
                surfaceContainerHighest,
                surfaceContainerLow,
                surfaceContainerLowest,
                surfaceDim);
    }

    /** {@link #primaryText} as the scheme's text colour ({@link SchemeColors}), as the DAP card reads it. */
    @Override
    public long primaryText() {
        return this.primaryText;
    }
}
