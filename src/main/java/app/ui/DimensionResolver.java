package app.ui;

/**
 * The colour scheme the screens read (Material's {@code ColorScheme} helpers): the composition
 * local that holds it, schemes built from colours with baseline defaults, and colours looked up by
 * token (in token order: background, error, errorContainer, inverseOnSurface, inversePrimary,
 * inverseSurface, onBackground, onError, onErrorContainer, onPrimary, onPrimaryContainer,
 * onSecondary, onSecondaryContainer, onSurface, onSurfaceVariant, onTertiary, onTertiaryContainer,
 * outline, outlineVariant, primary, primaryContainer, scrim, secondary, secondaryContainer,
 * surface, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
 * surfaceContainerLow, surfaceContainerLowest, surfaceDim, surfaceTint, surfaceVariant, tertiary,
 * tertiaryContainer).
 */
public final class DimensionResolver {
    /** Baseline schemes, in the order of the scheme's constructor. */
    private static final int[] LIGHT = {
            0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
            0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFE7E0EC,
            0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E,
            0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1};
    private static final int[] DARK = {
            0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458, 0xFFE8DEF8,
            0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF49454F,
            0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E1E5, 0xFF313033, 0xFFF2B8B5, 0xFF601410, 0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99,
            0xFF49454F, 0xFF000000, 0xFF3B383E, 0xFF211F26, 0xFF2B2930, 0xFF36343B, 0xFF1D1B20, 0xFF0F0D13, 0xFF141218};

    public static final SlotFactory LocalColorScheme = new SlotFactory(() -> scheme(LIGHT, new long[36], -1, -1));
    public static final SlotFactory LOCAL = LocalColorScheme;
    public static final SlotFactory LOCAL_COLOR_SCHEME = LocalColorScheme;
    public static final SlotFactory colorSchemeLocal = LocalColorScheme;
    public static final SlotFactory localScheme = LocalColorScheme;
    public static final SlotFactory provider = LocalColorScheme;
    public static final SlotFactory INSTANCE = LocalColorScheme;
    /** Whether the app shows its dark theme. */
    public static final SlotFactory localDarkTheme = new SlotFactory(() -> Boolean.FALSE);

    private DimensionResolver() {
    }

    /** A scheme of {@code colors}; a set bit i of the masks (i < 32 in the first) takes baseline colour i. */
    private static AppStrings scheme(int[] baseline, long[] colors, int defaults, int defaults2) {
        long[] c = new long[36];
        for (int i = 0; i < 36; i++) {
            boolean useDefault = i < 32 ? (defaults & (1 << i)) != 0 : (defaults2 & (1 << (i - 32))) != 0;
            c[i] = useDefault ? Color3.pack(baseline[i]) : colors[i];
        }
        return new AppStrings(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
                c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28],
                c[29], c[30], c[31], c[32], c[33], c[34], c[35]);
    }

    public static AppStrings lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
                                              long inversePrimary, long secondary, long onSecondary, long secondaryContainer,
                                              long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
                                              long onTertiaryContainer, long background, long onBackground, long surface,
                                              long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
                                              long inverseSurface, long inverseOnSurface, long error, long onError,
                                              long errorContainer, long onErrorContainer, long outline, long outlineVariant,
                                              long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
                                              long surfaceContainerHighest, long surfaceContainerLow,
                                              long surfaceContainerLowest, long surfaceDim, int defaults, int defaults2) {
        return scheme(LIGHT, new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim}, defaults, defaults2);
    }

    public static AppStrings darkColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
                                             long inversePrimary, long secondary, long onSecondary, long secondaryContainer,
                                             long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
                                             long onTertiaryContainer, long background, long onBackground, long surface,
                                             long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
                                             long inverseSurface, long inverseOnSurface, long error, long onError,
                                             long errorContainer, long onErrorContainer, long outline, long outlineVariant,
                                             long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
                                             long surfaceContainerHighest, long surfaceContainerLow,
                                             long surfaceContainerLowest, long surfaceDim, int defaults) {
        return scheme(DARK, new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim}, defaults, 0);
    }

    /** The colour of {@code scheme} for a token (see the class comment for the order). */
    public static long color(AppStrings s, int token) {
        switch (token) {
            case 0: return s.background;
            case 1: return s.error;
            case 2: return s.errorContainer;
            case 3: return s.inverseOnSurface;
            case 4: return s.inversePrimary;
            case 5: return s.inverseSurface;
            case 6: return s.onBackground;
            case 7: return s.onError;
            case 8: return s.onErrorContainer;
            case 9: return s.onPrimary;
            case 10: return s.onPrimaryContainer;
            case 11: return s.onSecondary;
            case 12: return s.onSecondaryContainer;
            case 13: return s.onSurface;
            case 14: return s.onSurfaceVariant;
            case 15: return s.onTertiary;
            case 16: return s.onTertiaryContainer;
            case 17: return s.outline;
            case 18: return s.outlineVariant;
            case 19: return s.primary;
            case 20: return s.primaryContainer;
            case 21: return s.scrim;
            case 22: return s.secondary;
            case 23: return s.secondaryContainer;
            case 24: return s.surface;
            case 25: return s.surfaceBright;
            case 26: return s.surfaceContainer;
            case 27: return s.surfaceContainerHigh;
            case 28: return s.surfaceContainerHighest;
            case 29: return s.surfaceContainerLow;
            case 30: return s.surfaceContainerLowest;
            case 31: return s.surfaceDim;
            case 32: return s.surfaceTint;
            case 33: return s.surfaceVariant;
            case 34: return s.tertiary;
            case 35: return s.tertiaryContainer;
            default: return Color3.UNSPECIFIED;
        }
    }

    public static long resolve(AppStrings scheme, int token) {
        return color(scheme, token);
    }

    /** The colour for a token in the scheme where {@code composer} composes. */
    public static long resolve(int token, Composer composer) {
        return color((AppStrings) composer.consume(LocalColorScheme), token);
    }

    public static long resolveCurrent(int token, Composer composer) {
        return resolve(token, composer);
    }

    /** The content colour that goes on {@code background}, from the current scheme. */
    public static long contentColorFor(long background, Composer composer) {
        AppStrings s = (AppStrings) composer.consume(LocalColorScheme);
        if (background == s.primary) {
            return s.onPrimary;
        }
        if (background == s.secondary) {
            return s.onSecondary;
        }
        if (background == s.tertiary) {
            return s.onTertiary;
        }
        if (background == s.error) {
            return s.onError;
        }
        if (background == s.primaryContainer) {
            return s.onPrimaryContainer;
        }
        if (background == s.secondaryContainer) {
            return s.onSecondaryContainer;
        }
        if (background == s.tertiaryContainer) {
            return s.onTertiaryContainer;
        }
        if (background == s.errorContainer) {
            return s.onErrorContainer;
        }
        if (background == s.inverseSurface) {
            return s.inverseOnSurface;
        }
        if (background == s.surfaceVariant) {
            return s.onSurfaceVariant;
        }
        if (background == s.background) {
            return s.onBackground;
        }
        return s.onSurface;
    }
}
