/*
 * Builds colour schemes with primary, secondary, surface and similar roles, and wraps screen
 * content in a themed Compose container. ThemedContainer resolves dark mode from a UiAppearance,
 * either forced or following the system configuration. It then picks a scheme by the appearance's
 * style ordinal: the fixed palettes from createColorScheme, fixed overrides on top of them, or
 * system dynamic colours. The scheme is remembered against style, context and darkness.
 * ThemedContainer also clamps a UI scale into a font-scale multiplier and provides the scaled
 * density and a ThemeInfo under LocalThemeState. Swatch drives ThemedContainer from two view-model
 * flows, and the getters read single roles or fixed colours during composition.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Every member shown is static, so callers reach it through the class name.
 */
public abstract class ColorSchemeKt {

    /**
     * Composition local carrying the ThemeInfo (style and dark flag) that ThemedContainer
     * provides. getBorderColor, getDividerColor, getHighlight and getOnBackground read it. Code
     * composed outside ThemedContainer sees whatever default this SlotFactory was built with.
     */
    public static final SlotFactory LocalThemeState = new SlotFactory(new DefaultValueFactory(16));
    /**
     * In this file it is used only by the style branch with ordinal 1. There it is the dark
     * primary, the dark secondaryContainer and the dark surfaceVariant.
     */
    public static final long seedColor = Preconditions.colorOf(4285058047L);

    /**
     * Returns the fixed dark or light scheme. It is also the base for style ordinals 1 and 3, the
     * whole scheme for ordinal 0, and the fallback when dynamic colours are unavailable below SDK
     * 31. Changing a literal here therefore affects all of those paths.
     */
    public static final AppStrings createColorScheme(boolean isDark) {
        // Dark path: every role is passed positionally into DimensionResolver.darkColorScheme. All
        // arguments are plain longs, so a swapped argument still compiles and only shows up as a
        // wrong colour.
        if (isDark) {
            long primary = Preconditions.colorOf(4278630100L);
            long onPrimary = Preconditions.colorOf(4278202169L);
            long primaryContainer = Preconditions.colorOf(4278603100L);
            long onPrimaryContainer = Preconditions.colorOf(4292278015L);
            long secondary = Preconditions.colorOf(4290420991L);
            long onSecondary = Preconditions.colorOf(4280816461L);
            long secondaryContainer = Preconditions.colorOf(4282527845L);
            long onSecondaryContainer = Preconditions.colorOf(4293647615L);
            long tertiary = Preconditions.colorOf(4281652121L);
            long onTertiary = Preconditions.colorOf(4278204451L);
            long tertiaryContainer = Preconditions.colorOf(4278669624L);
            long onTertiaryContainer = Preconditions.colorOf(4290836446L);
            long background = Preconditions.colorOf(4279179050L);
            long surface = Preconditions.colorOf(4280166715L);
            long surfaceVariant = Preconditions.colorOf(4281549141L);
            long onBackground = Preconditions.colorOf(4294047225L);
            // surfaceDim repeats background's literal, and surfaceBright and
            // surfaceContainerHighest repeat surfaceVariant's. Change them together if those pairs
            // should stay equal.
            long surfaceDim = Preconditions.colorOf(4279179050L);
            long surfaceBright = Preconditions.colorOf(4281549141L);
            long surfaceContainerLowest = Preconditions.colorOf(4278915616L);
            long surfaceContainerLow = Preconditions.colorOf(4279376942L);
            long surfaceContainer = Preconditions.colorOf(4279706166L);
            long surfaceContainerHigh = Preconditions.colorOf(4280562247L);
            long surfaceContainerHighest = Preconditions.colorOf(4281549141L);
            // surfaceTint uses the same literal as primary. inversePrimary below uses the light
            // scheme's primary literal, which ties the two schemes to each other.
            long surfaceTint = Preconditions.colorOf(4278630100L);
            long outlineVariant = Preconditions.colorOf(4282405222L);
            long inversePrimary = Preconditions.colorOf(4278217600L);
            long onSurface = Preconditions.colorOf(4294047225L);
            long onSurfaceVariant = Preconditions.colorOf(4287931320L);
            long error = Preconditions.colorOf(4294948011L);
            long onError = Preconditions.colorOf(4285071365L);
            long errorContainer = Preconditions.colorOf(4286194726L);
            long onErrorContainer = Preconditions.colorOf(4294957782L);
            // The inverse surface, inverse onSurface and outline roles are inlined as colorOf
            // calls rather than held in locals. The single 0L argument sits in the slot right
            // after outlineVariant.
            return DimensionResolver.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                    onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
                    Preconditions.colorOf(4293060848L), Preconditions.colorOf(4279706935L), error, onError, errorContainer,
                    onErrorContainer, Preconditions.colorOf(4284773515L), outlineVariant, 0L, surfaceBright, surfaceContainer,
                    surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 268435456);
        }
        // Light path: Color3.white is held in one local and passed for onPrimary, onSecondary,
        // onTertiary, onError, surfaceBright and surfaceContainerLowest, so those six roles always
        // match.
        long primary = Preconditions.colorOf(4278217600L);
        long white = Color3.white;
        long primaryContainer = Preconditions.colorOf(4291162359L);
        long onPrimaryContainer = Preconditions.colorOf(4278203969L);
        long secondary = Preconditions.colorOf(4285087930L);
        long secondaryContainer = Preconditions.colorOf(4293582335L);
        long onSecondaryContainer = Preconditions.colorOf(4280619079L);
        long tertiary = Preconditions.colorOf(4278746971L);
        long tertiaryContainer = Preconditions.colorOf(4290769627L);
        long onTertiaryContainer = Preconditions.colorOf(4278204451L);
        long background = Preconditions.colorOf(4294178554L);
        long surface = Preconditions.colorOf(4294967295L);
        long surfaceVariant = Preconditions.colorOf(4292995312L);
        long onBackground = Preconditions.colorOf(4279772728L);
        long surfaceDim = Preconditions.colorOf(4292206570L);
        long surfaceContainerLow = Preconditions.colorOf(4293981432L);
        long surfaceContainer = Preconditions.colorOf(4293587190L);
        long surfaceContainerHigh = Preconditions.colorOf(4293192691L);
        long surfaceContainerHighest = Preconditions.colorOf(4292666863L);
        // As in the dark scheme, surfaceTint equals primary and onSurface below equals
        // onBackground.
        long surfaceTint = Preconditions.colorOf(4278217600L);
        long outlineVariant = Preconditions.colorOf(4291154140L);
        long inversePrimary = Preconditions.colorOf(4284995565L);
        long onSurface = Preconditions.colorOf(4279772728L);
        long onSurfaceVariant = Preconditions.colorOf(4283261045L);
        long error = Preconditions.colorOf(4289930782L);
        long errorContainer = Preconditions.colorOf(4294957782L);
        long onErrorContainer = Preconditions.colorOf(4282449922L);
        // Same positional order as the dark call, except that lightColorScheme takes one extra
        // trailing int, here 0.
        return DimensionResolver.lightColorScheme(primary, white, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                white, secondaryContainer, onSecondaryContainer, tertiary, white, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
                Preconditions.colorOf(4280693829L), Preconditions.colorOf(4294047225L), error, white, errorContainer,
                onErrorContainer, Preconditions.colorOf(4285563024L), outlineVariant, 0L, white, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, white, surfaceDim, 268435456, 0);
    }

    /**
     * Themed root for screen content. The int i carries per-parameter change flags from the
     * caller, with bit 0 forcing recomposition and each parameter owning a slot at bits 1, 4 and 7
     * in turn. When a slot arrives empty, this method fills it by comparing the argument with the
     * last composition.
     */
    public static final void ThemedContainer(float uiScale, UiAppearance uiAppearance, ContentSlot content, Composer composer, int i) {
        // The restart group must be closed by endRestartGroup on every path; both the skip branch
        // and the compose branch fall through to it.
        composer.startRestartGroup(-819406814);
        int i2;
        // For uiScale, 4 means changed and 2 means same. For uiAppearance below, 32 means changed
        // and 16 means same. For content, 256 means changed and 128 means same, and content is
        // compared by instance rather than by equality.
        if ((i & 6) == 0) {
            i2 = (composer.changed(uiScale) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(uiAppearance) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and each slot's "same" bit, and 146 means all three are the
        // same with no forced recomposition. Example: unchanged uiScale gives 2, unchanged
        // uiAppearance gives 16, and Swatch's 384 supplies 128. The total is 146, so the body is
        // skipped when the composer allows skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            SlotFactory densityLocal = LocalProviders.LocalDensity;
            // The ambient density is read before anything replaces it. The scaled density below is
            // built from this value and then provided under the same local.
            DensityConverter localDensity = (DensityConverter) composer.consume(densityLocal);
            composer.startReplaceGroup(-1470923466);
            // DARK and LIGHT force the result, SYSTEM defers to the configuration, and any other
            // mode throws.
            UiMode mode = uiAppearance.mode;
            boolean isDark;
            if (mode != UiMode.DARK) {
                if (mode != UiMode.LIGHT) {
                    // For SYSTEM, uiMode & 48 isolates the platform night-mode bits and 32 is the
                    // "night yes" value, so a device in night mode yields dark. Reading
                    // LocalConfiguration also recomposes this when the configuration changes.
                    if (mode != UiMode.SYSTEM) {
                        throw new UnexpectedBranchException();
                    }
                    // Follow the system night mode
                    isDark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32;
                } else {
                    isDark = false;
                }
            } else {
                isDark = true;
            }
            // Closes the group opened before the mode check. Each startReplaceGroup here has a
            // matching end(false); an unbalanced pair would misalign later slot reads.
            composer.end(false);
            SlotFactory contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(contextLocal);
            composer.startReplaceGroup(-1746271574);
            // The scheme is keyed on context, style ordinal and isDark. The checks are joined with
            // | rather than || so every changed call runs each time, because each call uses a slot
            // and short-circuiting would shift the ones after it. uiScale is not a key, so a scale
            // change reuses the same scheme.
            boolean contextChanged = composer.changed(context);
            ThemeMode style = uiAppearance.style;
            boolean schemeChanged = composer.changed(style.ordinal()) | contextChanged | composer.changed(isDark);
            // On the first composition rememberedValue returns the EMPTY marker, which forces one
            // build even though no key reported a change.
            Object scheme = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (schemeChanged || scheme == empty) {
                // Style ordinal 0 uses createColorScheme as is, 1 and 3 overlay fixed overrides on
                // it, and 2 tries system colours. Any other ordinal throws.
                int ordinal = style.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new UnexpectedBranchException();
                            }
                            SlotFactory sharedLocal = SharedLocals.localSlot;
                            // Ordinal 3 starts from the fixed scheme for isDark and passes it as
                            // the first argument of AppStrings.copy, together with per-mode
                            // overrides. The arguments given as 0L sit in slots this branch
                            // supplies no colour for.
                            AppStrings baseScheme = createColorScheme(isDark);
                            long primary = isDark ? Preconditions.colorOf(4294243573L) : Preconditions.colorOf(4280558630L);
                            long onPrimary = isDark ? Preconditions.colorOf(4279769115L) : Color3.white;
                            // Shared by the light primaryContainer and the light
                            // surfaceContainerHighest. Light secondary uses the same literal, and
                            // secondary and surface share one literal per mode, so those roles
                            // look identical in this style.
                            long highestLightArgb = 4293190887L;
                            long primaryContainer = isDark ? Preconditions.colorOf(4282006077L) : Preconditions.colorOf(4293190887L);
                            long onPrimaryContainer = isDark ? Preconditions.colorOf(4294243573L) : Preconditions.colorOf(4279769115L);
                            long inversePrimary = isDark ? Preconditions.colorOf(4292138200L) : Preconditions.colorOf(4283585115L);
                            long secondary = isDark ? Preconditions.colorOf(4282335046L) : Preconditions.colorOf(4293190887L);
                            long onSecondary = isDark ? Color3.white : Preconditions.colorOf(4279769115L);
                            long tertiaryContainer = Preconditions.colorOf(isDark ? 4279637528L : 4294046195L);
                            long background = isDark ? Preconditions.colorOf(4280756010L) : Preconditions.colorOf(4294638330L);
                            long surface = isDark ? Preconditions.colorOf(4282335046L) : Preconditions.colorOf(4293190887L);
                            long surfaceContainer = isDark ? Preconditions.colorOf(4279769115L) : Preconditions.colorOf(4292138200L);
                            long surfaceBright = isDark ? Preconditions.colorOf(4283585115L) : Color3.white;
                            long surfaceDim = isDark ? Preconditions.colorOf(4279242770L) : Color3.white;
                            long surfaceContainerLowest = isDark ? Preconditions.colorOf(4280295459L) : Preconditions.colorOf(4294243573L);
                            long surfaceContainerHigh = isDark ? Preconditions.colorOf(4280756010L) : Preconditions.colorOf(4293783023L);
                            long surfaceContainerHighest = Preconditions.colorOf(isDark ? 4281479734L : highestLightArgb);
                            long surfaceContainerLow = isDark ? Preconditions.colorOf(4282335046L) : Preconditions.colorOf(4292138200L);
                            // surfaceVariant copies primary's literals in both modes, and
                            // onBackground copies onPrimaryContainer's, so each pair changes
                            // together.
                            long surfaceVariant = isDark ? Preconditions.colorOf(4294243573L) : Preconditions.colorOf(4280558630L);
                            long onBackground = isDark ? Preconditions.colorOf(4294243573L) : Preconditions.colorOf(4279769115L);
                            scheme = AppStrings.copy(baseScheme, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                    secondary, onSecondary, 0L, 0L, 0L, 0L, tertiaryContainer,
                                    isDark ? Preconditions.colorOf(4294243573L) : Preconditions.colorOf(4279769115L), background,
                                    onBackground, surface,
                                    isDark ? Preconditions.colorOf(4292138200L) : Preconditions.colorOf(4282795599L), surfaceVariant,
                                    0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                    surfaceContainerLow, surfaceContainerLowest, surfaceDim, 535830096);
                        } else {
                            // System dynamic colors, available from Android 12
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Below SDK 31 no system colours are read and this style falls back to
                            // the fixed scheme.
                            if (sdkInt >= 31) {
                                ColorResolver colorResolver = ColorResolver.INSTANCE;
                                if (isDark) {
                                    // From SDK 34 each dark role is read from its own platform
                                    // system_*_dark colour resource. inversePrimary,
                                    // inverseSurface and inverseOnSurface read the light
                                    // counterparts, and the surfaceTint slot reads
                                    // system_primary_dark a second time.
                                    if (sdkInt >= 34) {
                                        long primary = colorResolver.getColor(context, android.R.color.system_primary_dark);
                                        long onPrimary = colorResolver.getColor(context, android.R.color.system_on_primary_dark);
                                        long primaryContainer = colorResolver.getColor(context, android.R.color.system_primary_container_dark);
                                        long onPrimaryContainer = colorResolver.getColor(context, android.R.color.system_on_primary_container_dark);
                                        long inversePrimary = colorResolver.getColor(context, android.R.color.system_primary_light);
                                        long secondary = colorResolver.getColor(context, android.R.color.system_secondary_dark);
                                        long onSecondary = colorResolver.getColor(context, android.R.color.system_on_secondary_dark);
                                        long secondaryContainer = colorResolver.getColor(context, android.R.color.system_secondary_container_dark);
                                        long onSecondaryContainer = colorResolver.getColor(context, android.R.color.system_on_secondary_container_dark);
                                        long tertiary = colorResolver.getColor(context, android.R.color.system_tertiary_dark);
                                        long onTertiary = colorResolver.getColor(context, android.R.color.system_on_tertiary_dark);
                                        long tertiaryContainer = colorResolver.getColor(context, android.R.color.system_tertiary_container_dark);
                                        long onTertiaryContainer = colorResolver.getColor(context, android.R.color.system_on_tertiary_container_dark);
                                        long background = colorResolver.getColor(context, android.R.color.system_background_dark);
                                        long onBackground = colorResolver.getColor(context, android.R.color.system_on_background_dark);
                                        long surface = colorResolver.getColor(context, android.R.color.system_surface_dark);
                                        long onSurface = colorResolver.getColor(context, android.R.color.system_on_surface_dark);
                                        long surfaceVariant = colorResolver.getColor(context, android.R.color.system_surface_variant_dark);
                                        long onSurfaceVariant = colorResolver.getColor(context, android.R.color.system_on_surface_variant_dark);
                                        long inverseSurface = colorResolver.getColor(context, android.R.color.system_surface_light);
                                        long inverseOnSurface = colorResolver.getColor(context, android.R.color.system_on_surface_light);
                                        long outline = colorResolver.getColor(context, android.R.color.system_outline_dark);
                                        long outlineVariant = colorResolver.getColor(context, android.R.color.system_outline_variant_dark);
                                        long surfaceBright = colorResolver.getColor(context, android.R.color.system_surface_bright_dark);
                                        long surfaceDim = colorResolver.getColor(context, android.R.color.system_surface_dim_dark);
                                        long surfaceContainer = colorResolver.getColor(context, android.R.color.system_surface_container_dark);
                                        long surfaceContainerHigh = colorResolver.getColor(context, android.R.color.system_surface_container_high_dark);
                                        long surfaceContainerHighest = colorResolver.getColor(context, android.R.color.system_surface_container_highest_dark);
                                        long surfaceContainerLow = colorResolver.getColor(context, android.R.color.system_surface_container_low_dark);
                                        long surfaceContainerLowest = colorResolver.getColor(context, android.R.color.system_surface_container_lowest_dark);
                                        // No system values are passed for the four slots that
                                        // createColorScheme fills with error, onError,
                                        // errorContainer and onErrorContainer; here they are given
                                        // as 0L.
                                        scheme = DimensionResolver.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                                onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                                surfaceVariant, onSurfaceVariant,
                                                colorResolver.getColor(context, android.R.color.system_primary_dark), inverseSurface,
                                                inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                                                surfaceDim, 331350016);
                                    } else {
                                        // On SDK 31 to 33 the colours come from the fields of
                                        // DynamicPalettes.paletteOf(context) instead. In this
                                        // mapping surface and onSurface reuse background and
                                        // onBackground, surfaceDim reuses background, and
                                        // inversePrimary takes palette.lightPrimary.
                                        DynamicPalette palette = DynamicPalettes.paletteOf(context);
                                        long surfaceContainerLowest = palette.darkSurfaceContainerLowest;
                                        long primary = palette.darkPrimary;
                                        long onPrimary = palette.darkOnPrimary;
                                        long primaryContainer = palette.darkPrimaryContainer;
                                        long onPrimaryContainer = palette.lightPrimaryContainer;
                                        long inversePrimary = palette.lightPrimary;
                                        long secondary = palette.darkSecondary;
                                        long onSecondary = palette.darkOnSecondary;
                                        long secondaryContainer = palette.darkSecondaryContainer;
                                        long onSecondaryContainer = palette.lightSecondaryContainer;
                                        long tertiary = palette.darkTertiary;
                                        long onTertiary = palette.darkOnTertiary;
                                        long tertiaryContainer = palette.darkTertiaryContainer;
                                        long onTertiaryContainer = palette.lightTertiaryContainer;
                                        long background = palette.darkBackground;
                                        long onBackground = palette.darkOnBackground;
                                        long surfaceVariant = palette.darkSurfaceVariant;
                                        scheme = DimensionResolver.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                                onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                                onBackground, surfaceVariant, palette.darkOnSurfaceVariant, primary, onBackground,
                                                palette.lightInverseSurface, 0L, 0L, 0L, 0L, palette.darkOutline, surfaceVariant,
                                                palette.scrim, palette.darkSurfaceBright, palette.darkSurfaceContainer,
                                                palette.darkSurfaceContainerHigh, palette.darkSurfaceContainerHighest,
                                                palette.lightOnBackground, surfaceContainerLowest, background, 62914560);
                                    }
                                } else if (sdkInt >= 34) {
                                    // Light counterpart of the SDK 34 branch: roles read
                                    // system_*_light resources, while inversePrimary,
                                    // inverseSurface and inverseOnSurface come from the dark ones.
                                    long primary = colorResolver.getColor(context, android.R.color.system_primary_light);
                                    long onPrimary = colorResolver.getColor(context, android.R.color.system_on_primary_light);
                                    long primaryContainer = colorResolver.getColor(context, android.R.color.system_primary_container_light);
                                    long onPrimaryContainer = colorResolver.getColor(context, android.R.color.system_on_primary_container_light);
                                    long inversePrimary = colorResolver.getColor(context, android.R.color.system_primary_dark);
                                    long secondary = colorResolver.getColor(context, android.R.color.system_secondary_light);
                                    long onSecondary = colorResolver.getColor(context, android.R.color.system_on_secondary_light);
                                    long secondaryContainer = colorResolver.getColor(context, android.R.color.system_secondary_container_light);
                                    long onSecondaryContainer = colorResolver.getColor(context, android.R.color.system_on_secondary_container_light);
                                    long tertiary = colorResolver.getColor(context, android.R.color.system_tertiary_light);
                                    long onTertiary = colorResolver.getColor(context, android.R.color.system_on_tertiary_light);
                                    long tertiaryContainer = colorResolver.getColor(context, android.R.color.system_tertiary_container_light);
                                    long onTertiaryContainer = colorResolver.getColor(context, android.R.color.system_on_tertiary_container_light);
                                    long background = colorResolver.getColor(context, android.R.color.system_background_light);
                                    long onBackground = colorResolver.getColor(context, android.R.color.system_on_background_light);
                                    long surface = colorResolver.getColor(context, android.R.color.system_surface_light);
                                    long onSurface = colorResolver.getColor(context, android.R.color.system_on_surface_light);
                                    long surfaceVariant = colorResolver.getColor(context, android.R.color.system_surface_variant_light);
                                    long onSurfaceVariant = colorResolver.getColor(context, android.R.color.system_on_surface_variant_light);
                                    long inverseSurface = colorResolver.getColor(context, android.R.color.system_surface_dark);
                                    long inverseOnSurface = colorResolver.getColor(context, android.R.color.system_on_surface_dark);
                                    long outline = colorResolver.getColor(context, android.R.color.system_outline_light);
                                    long outlineVariant = colorResolver.getColor(context, android.R.color.system_outline_variant_light);
                                    long surfaceBright = colorResolver.getColor(context, android.R.color.system_surface_bright_light);
                                    long surfaceDim = colorResolver.getColor(context, android.R.color.system_surface_dim_light);
                                    long surfaceContainer = colorResolver.getColor(context, android.R.color.system_surface_container_light);
                                    long surfaceContainerHigh = colorResolver.getColor(context, android.R.color.system_surface_container_high_light);
                                    long surfaceContainerHighest = colorResolver.getColor(context, android.R.color.system_surface_container_highest_light);
                                    long surfaceContainerLow = colorResolver.getColor(context, android.R.color.system_surface_container_low_light);
                                    long surfaceContainerLowest = colorResolver.getColor(context, android.R.color.system_surface_container_lowest_light);
                                    scheme = DimensionResolver.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                            surfaceVariant, onSurfaceVariant,
                                            colorResolver.getColor(context, android.R.color.system_primary_light), inverseSurface,
                                            inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                                            surfaceDim, 331350016, 0);
                                } else {
                                    // Light counterpart of the palette branch for SDK 31 to 33.
                                    // Here surface and onSurface again reuse background and
                                    // onBackground, surfaceBright also takes background, and
                                    // inversePrimary takes palette.darkPrimary.
                                    DynamicPalette palette = DynamicPalettes.paletteOf(context);
                                    long surfaceDim = palette.lightSurfaceDim;
                                    long primary = palette.lightPrimary;
                                    long onPrimary = palette.lightOnPrimary;
                                    long primaryContainer = palette.lightPrimaryContainer;
                                    long onPrimaryContainer = palette.lightOnPrimaryContainer;
                                    long inversePrimary = palette.darkPrimary;
                                    long secondary = palette.lightSecondary;
                                    long onSecondary = palette.lightOnSecondary;
                                    long secondaryContainer = palette.lightSecondaryContainer;
                                    long onSecondaryContainer = palette.lightOnSecondaryContainer;
                                    long tertiary = palette.lightTertiary;
                                    long onTertiary = palette.lightOnTertiary;
                                    long tertiaryContainer = palette.lightTertiaryContainer;
                                    long onTertiaryContainer = palette.lightOnTertiaryContainer;
                                    long background = palette.lightBackground;
                                    long onBackground = palette.lightOnBackground;
                                    long surfaceVariant = palette.darkOnBackground;
                                    scheme = DimensionResolver.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                            onBackground, surfaceVariant, palette.darkSurfaceVariant, primary, palette.lightInverseSurface,
                                            palette.lightInverseOnSurface, 0L, 0L, 0L, 0L, palette.lightOutline,
                                            palette.darkOnSurfaceVariant, palette.scrim, background, palette.lightSurfaceContainer,
                                            palette.lightSurfaceContainerHigh, surfaceVariant, palette.lightSurfaceContainerLow,
                                            palette.lightSurfaceContainerLowest, surfaceDim, 62914560, 0);
                                }
                            } else {
                                // Devices before SDK 31 get the fixed scheme, so this style still
                                // produces a scheme there.
                                scheme = createColorScheme(isDark);
                            }
                        }
                    } else {
                        // Ordinal 1 overlays fixed overrides on the base scheme, built around
                        // seedColor in dark mode. In both modes secondaryContainer and
                        // onSecondaryContainer repeat primary and onPrimary, and tertiary and
                        // onTertiary repeat primaryContainer and onPrimaryContainer.
                        AppStrings baseScheme = createColorScheme(isDark);
                        long seed = seedColor;
                        long primary = isDark ? seed : Preconditions.colorOf(4278215575L);
                        long onPrimary = isDark ? Preconditions.colorOf(4278203471L) : Color3.white;
                        long primaryContainer = isDark ? Preconditions.colorOf(4279651691L) : Preconditions.colorOf(4290635775L);
                        long onPrimaryContainer = isDark ? Preconditions.colorOf(4292342015L) : Preconditions.colorOf(4278203471L);
                        long secondaryContainer = isDark ? seed : Preconditions.colorOf(4278215575L);
                        long onSecondaryContainer = isDark ? Preconditions.colorOf(4278203471L) : Color3.white;
                        long tertiary = isDark ? Preconditions.colorOf(4279651691L) : Preconditions.colorOf(4290635775L);
                        long onTertiary = isDark ? Preconditions.colorOf(4292342015L) : Preconditions.colorOf(4278203471L);
                        long inversePrimary = Preconditions.colorOf(isDark ? 4290881771L : 4285550735L);
                        long tertiaryContainer = isDark ? Preconditions.colorOf(4281153087L) : Preconditions.colorOf(4293324017L);
                        long background = isDark ? Preconditions.colorOf(4281350724L) : Preconditions.colorOf(4293324017L);
                        long surface = isDark ? Preconditions.colorOf(4282140498L) : Preconditions.colorOf(4292206567L);
                        long surfaceContainer = Preconditions.colorOf(isDark ? 4280824379L : 4291746274L);
                        long surfaceBright = Preconditions.colorOf(isDark ? 4282667358L : 4294113017L);
                        long surfaceDim = Preconditions.colorOf(isDark ? 4280626485L : 4293981688L);
                        long surfaceContainerLowest = Preconditions.colorOf(isDark ? 4281021501L : 4293587189L);
                        // surfaceContainerHigh copies background's literals and
                        // surfaceContainerLow copies surface's, so those container levels follow
                        // them in both modes.
                        long surfaceContainerHigh = isDark ? Preconditions.colorOf(4281350724L) : Preconditions.colorOf(4293324017L);
                        long surfaceContainerHighest = Preconditions.colorOf(isDark ? 4281811532L : 4292798445L);
                        long surfaceContainerLow = isDark ? Preconditions.colorOf(4282140498L) : Preconditions.colorOf(4292206567L);
                        long surfaceVariant = !isDark ? Preconditions.colorOf(4278215575L) : seed;
                        long onSurfaceVariant = Preconditions.colorOf(isDark ? 4283654511L : 4290497236L);
                        long onBackground = isDark ? Preconditions.colorOf(4293062134L) : Preconditions.colorOf(4280695626L);
                        scheme = AppStrings.copy(baseScheme, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                0L, 0L, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                isDark ? Preconditions.colorOf(4293062134L) : Preconditions.colorOf(4280695626L), background,
                                onBackground, surface,
                                Preconditions.colorOf(isDark ? 4289575879L : 4283064432L), surfaceVariant, onSurfaceVariant,
                                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, 401605072);
                    }
                } else {
                    scheme = createColorScheme(isDark);
                }
                // The scheme is stored only when it is rebuilt. Later compositions with the same
                // keys reuse this instance, which also keeps the scheme key of the view-bound step
                // below unchanged.
                composer.updateRememberedValue(scheme);
            }
            AppStrings colorScheme = (AppStrings) scheme;
            composer.end(false);
            float coerceIn;
            // NaN and infinities fail this test and fall back to 1.0. Finite values are clamped to
            // 0.8..1.2; for example 1.5 gives 1.2 and 0.5 gives 0.8.
            if (Math.abs(uiScale) <= Float.MAX_VALUE) {
                coerceIn = RangesKt.coerceIn(uiScale, 0.8f, 1.2f);
            } else {
                coerceIn = 1.0f;
            }
            composer.startReplaceGroup(-1633490746);
            // The scaled density is keyed on the ambient density object and the clamped scale.
            // Both changed calls are joined with | so both run on every composition.
            boolean densityChanged = composer.changed(localDensity) | composer.changed(coerceIn);
            Object remembered = composer.rememberedValue();
            if (densityChanged || remembered == empty) {
                // Only font scale is multiplied and pixel density is kept, so layout sizes stay
                // put while text grows or shrinks. Example: a system font scale of 1.1 with a
                // clamped scale of 1.2 gives 1.32.
                float density = localDensity.getDensity();
                float fontScale = localDensity.getFontScale() * coerceIn;
                SimpleDensity scaled = new SimpleDensity(density, fontScale);
                composer.updateRememberedValue(scaled);
                remembered = scaled;
            }
            DensityConverter scaledDensity = (DensityConverter) remembered;
            composer.end(false);
            SlotFactory viewLocal = AndroidCompositionLocals_androidKt.LocalView;
            View view = (View) composer.consume(viewLocal);
            composer.startReplaceGroup(-1470889126);
            // The view-bound step is skipped whenever the View reports edit mode, as it does in
            // layout previews.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-1224400529);
                // The Delegates object is rebuilt when the view instance, darkness, style ordinal
                // or scheme changes. A scheme that was not rebuilt is the same instance, so it
                // counts as unchanged.
                boolean effectChanged = composer.changedInstance(view) | composer.changed(isDark) | composer.changed(style.ordinal()) | composer.changed(colorScheme);
                Object validateGestures = composer.rememberedValue();
                if (effectChanged || validateGestures == empty) {
                    validateGestures = new Delegates(view, isDark, style, colorScheme);
                    composer.updateRememberedValue(validateGestures);
                }
                ValueProvider4 valueProvider4 = (ValueProvider4) validateGestures;
                composer.end(false);
                // The remembered object goes to UiHelpers.applyLayoutState on every composition of
                // this branch; only its identity follows the keys above.
                UiHelpers.applyLayoutState(valueProvider4, composer);
            }
            composer.end(false);
            // Content composes with the scaled density in place of the one read earlier, and with
            // a ThemeInfo of style and isDark under LocalThemeState. The scheme and content are
            // captured together in the ScreenLambda.
            UiHelpers.provideLocals(new ProvidedValue[]{densityLocal.createRequest(scaledDensity), LocalThemeState.createRequest(new ThemeInfo(style, isDark))}, Composables.composableLambda(241196258, new ScreenLambda(colorScheme, 13, content), composer), composer, 56);
        }
        // A null scope means this group cannot be restarted. Otherwise the stored
        // TransitionInvoker keeps the same arguments and flags so the group can be rerun.
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TransitionInvoker(uiScale, uiAppearance, content, i);
        }
    }

    /**
     * Reads primary from the scheme under DimensionResolver.LocalColorScheme. Like the other
     * group-wrapped getters here, it opens and closes its own replace group around the read.
     */
    public static final long getPrimary(Composer composer) {
        composer.startReplaceGroup(-1427578316);
        long primary = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).primary;
        composer.end(false);
        return primary;
    }

    /**
     * Returns the same object as the public field LocalThemeState.
     */
    public static final SlotFactory getLocalTheme() {
        return LocalThemeState;
    }

    /**
     * onSurface at 8 percent alpha, so the overlay follows the active scheme's content colour.
     */
    public static final long getHoverOverlay(Composer composer) {
        composer.startReplaceGroup(-602037068);
        long color = Color3.copyWithAlpha(0.08f, getOnSurface(composer));
        composer.end(false);
        return color;
    }

    /**
     * Feeds ThemedContainer from the view model. The appearance and scale flows are collected as
     * state starting from values read through DataStoreProvider, so the first composition uses the
     * stored settings before either flow emits.
     */
    public static final void Swatch(SaveSlotStore viewModel, ContentSlot content, Composer composer, int i) {
        composer.startRestartGroup(1063646451);
        // Mask 19 keeps the force bit, viewModel's "same" bit and bit 4, and 18 needs viewModel
        // unchanged plus bit 4 set. Bit 4 for content comes only from the caller's i.
        if ((((composer.changed(viewModel) ? 4 : 2) | i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SlotFactory contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(contextLocal);
            UiAppearance appearance = DataStoreProvider.mapValue(context);
            StateValue2 appearanceState = StateFactory.collectAsState(viewModel.mainFlow, appearance, null, composer, 0, 2);
            Float multiplier = DataStoreProvider.getStoredMultiplier(context);
            // The scale state arrives as a boxed Number and is unwrapped with floatValue. 384
            // fills ThemedContainer's content slot, so that method does not compare content again.
            ThemedContainer(((Number) StateFactory.collectAsState(viewModel.rankFlow, multiplier, null, composer, 0, 2).getValue()).floatValue(), (UiAppearance) appearanceState.getValue(), content, composer, 384);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps i, viewModel and content so Swatch can recompose on its own.
            scope.block = new SwatchUpdate(i, 5, viewModel, content);
        }
    }

    /**
     * Plain read of the scheme's secondary inside a replace group.
     */
    public static final long getSecondary(Composer composer) {
        composer.startReplaceGroup(1804658258);
        long secondary = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).secondary;
        composer.end(false);
        return secondary;
    }

    /**
     * Dark mode gives a fixed literal and light mode gives the scheme's primary. The dark branch
     * never reads LocalColorScheme.
     */
    public static final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(851914516);
        long color = ((ThemeInfo) composer.consume(LocalThemeState)).dark ? Preconditions.colorOf(4294047225L) : ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).primary;
        composer.end(false);
        return color;
    }

    public static final long getTertiary(Composer composer) {
        composer.startReplaceGroup(-1177791948);
        long tertiary = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).tertiary;
        composer.end(false);
        return tertiary;
    }

    /**
     * For styles other than DYNAMIC, the divider is onSurface at 15 percent alpha in dark mode and
     * 12 percent in light mode. Each branch opens its own group, so two end(false) calls follow:
     * the first closes the branch group and the second closes the outer one.
     */
    public static final long getDividerColor(Composer composer) {
        long onError;
        composer.startReplaceGroup(2020394260);
        if (((ThemeInfo) composer.consume(LocalThemeState)).style == ThemeMode.DYNAMIC) {
            composer.startReplaceGroup(273668448);
            onError = getOnError(composer);
        } else {
            composer.startReplaceGroup(273669460);
            long onSurface = getOnSurface(composer);
            onError = Color3.copyWithAlpha(((ThemeInfo) composer.consume(LocalThemeState)).dark ? 0.15f : 0.12f, onSurface);
        }
        composer.end(false);
        composer.end(false);
        return onError;
    }

    /**
     * The scheme's outline at 85 percent alpha.
     */
    public static final long getOnSurfaceDisabled(Composer composer) {
        composer.startReplaceGroup(403892116);
        long color = Color3.copyWithAlpha(0.85f, ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).outline);
        composer.end(false);
        return color;
    }

    public static final long getBackground(Composer composer) {
        composer.startReplaceGroup(897148564);
        long background = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).background;
        composer.end(false);
        return background;
    }

    public static final long getSurface(Composer composer) {
        composer.startReplaceGroup(-1272448588);
        long surface = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).surface;
        composer.end(false);
        return surface;
    }

    /**
     * Fixed per-mode literals, independent of both the scheme and the style.
     */
    public static final long getHighlight(Composer composer) {
        composer.startReplaceGroup(-991408908);
        long color = Preconditions.colorOf(((ThemeInfo) composer.consume(LocalThemeState)).dark ? 4294286859L : 4289090304L);
        composer.end(false);
        return color;
    }

    public static final long getOutline(Composer composer) {
        composer.startReplaceGroup(1350904594);
        long outline = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).outline;
        composer.end(false);
        return outline;
    }

    public static final long getOnSurface(Composer composer) {
        composer.startReplaceGroup(943422262);
        long onSurface = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).onSurface;
        composer.end(false);
        return onSurface;
    }

    /**
     * The style is read inside its own small group. DYNAMIC takes its colour from
     * GroupedColors.readInGroup; other styles use fixed per-mode literals, the same ones
     * createColorScheme uses for tertiary.
     */
    public static final long getOnBackground(Composer composer) {
        composer.startReplaceGroup(-663854674);
        composer.startReplaceGroup(1985786206);
        boolean dynamic = ((ThemeInfo) composer.consume(LocalThemeState)).style == ThemeMode.DYNAMIC;
        composer.end(false);
        long color;
        if (dynamic) {
            color = GroupedColors.readInGroup(composer, 1985787764, composer, false);
        } else {
            composer.startReplaceGroup(1985789170);
            boolean dark = ((ThemeInfo) composer.consume(LocalThemeState)).dark;
            composer.end(false);
            color = Preconditions.colorOf(dark ? 4281652121L : 4278746971L);
        }
        composer.end(false);
        return color;
    }

    public static final long getOnError(Composer composer) {
        composer.startReplaceGroup(-854777004);
        long onError = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).onError;
        composer.end(false);
        return onError;
    }

    public static final long getOnSecondary(Composer composer) {
        composer.startReplaceGroup(2134117766);
        long background = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).background;
        composer.end(false);
        return background;
    }

    // ---- roles under the names other screens read them by ----

    private static AppStrings scheme(Composer composer) {
        // Shared read for the getters below. Unlike the getters above, it opens no replace group,
        // so these getters add no group of their own.
        return (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
    }

    /**
     * Same role that getIconTint returns.
     */
    public static final long getOnSurfaceVariant(Composer composer) {
        return scheme(composer).onSurfaceVariant;
    }

    /**
     * Reads surfaceVariant straight from the scheme, with no group.
     */
    public static final long getSurfaceVariant(Composer composer) {
        return scheme(composer).surfaceVariant;
    }

    /** The neutral colour of a status that is neither good nor bad: the outline. */
    public static final long getNeutral(Composer composer) {
        return scheme(composer).outline;
    }

    /** The colour of content on the surface. */
    public static final long getContentColor(Composer composer) {
        return scheme(composer).onSurface;
    }

    /**
     * Returns the same role as getContentColor and getOnSurface, without getOnSurface's replace
     * group.
     */
    public static final long textColor(Composer composer) {
        return scheme(composer).onSurface;
    }

    /** The tint of secondary icons and labels. */
    public static final long getIconTint(Composer composer) {
        // Same value as getOnSurfaceVariant.
        return scheme(composer).onSurfaceVariant;
    }

    /** The accent: the scheme's primary colour. */
    public static final long getAccent(Composer composer) {
        return scheme(composer).primary;
    }

    /**
     * Same value as getAccent and getPrimary, without getPrimary's replace group.
     */
    public static final long accentColor(Composer composer) {
        return scheme(composer).primary;
    }
}
