package app.ui;

/** The system's dynamic (wallpaper) colours, tone by tone, for the light and dark schemes. */
public final class DynamicPalette {
    public final long darkPrimary;
    public final long darkOnPrimary;
    public final long darkPrimaryContainer;
    public final long lightPrimary;
    public final long lightOnPrimary;
    public final long lightPrimaryContainer;
    public final long lightOnPrimaryContainer;
    public final long darkSecondary;
    public final long darkOnSecondary;
    public final long darkSecondaryContainer;
    public final long lightSecondary;
    public final long lightOnSecondary;
    public final long lightSecondaryContainer;
    public final long lightOnSecondaryContainer;
    public final long darkTertiary;
    public final long darkOnTertiary;
    public final long darkTertiaryContainer;
    public final long lightTertiary;
    public final long lightOnTertiary;
    public final long lightTertiaryContainer;
    public final long lightOnTertiaryContainer;
    public final long darkBackground;
    public final long darkOnBackground;
    public final long lightBackground;
    public final long lightOnBackground;
    public final long darkSurfaceVariant;
    public final long darkOnSurfaceVariant;
    public final long darkOutline;
    public final long lightOutline;
    public final long lightInverseSurface;
    public final long lightInverseOnSurface;
    public final long scrim;
    public final long darkSurfaceBright;
    public final long darkSurfaceContainer;
    public final long darkSurfaceContainerHigh;
    public final long darkSurfaceContainerHighest;
    public final long darkSurfaceContainerLowest;
    public final long lightSurfaceDim;
    public final long lightSurfaceContainer;
    public final long lightSurfaceContainerHigh;
    public final long lightSurfaceContainerLow;
    public final long lightSurfaceContainerLowest;

    public DynamicPalette(android.content.Context context) {
        ColorResolver r = ColorResolver.INSTANCE;
        // The neutral roles are neutral2 (first commit: StreamUtils.kt dynamicColors keeps only neutral2 and the accents);
        // tones the system has no resource for are neutral2_600 at that Lab lightness (its colorFromLab).
        int neutral = context.getResources().getColor(android.R.color.system_neutral2_600, context.getTheme());
        this.darkPrimary = r.getColor(context, android.R.color.system_accent1_200);
        this.darkOnPrimary = r.getColor(context, android.R.color.system_accent1_800);
        this.darkPrimaryContainer = r.getColor(context, android.R.color.system_accent1_700);
        this.lightPrimary = r.getColor(context, android.R.color.system_accent1_600);
        this.lightOnPrimary = r.getColor(context, android.R.color.system_accent1_0);
        this.lightPrimaryContainer = r.getColor(context, android.R.color.system_accent1_100);
        this.lightOnPrimaryContainer = r.getColor(context, android.R.color.system_accent1_900);
        this.darkSecondary = r.getColor(context, android.R.color.system_accent2_200);
        this.darkOnSecondary = r.getColor(context, android.R.color.system_accent2_800);
        this.darkSecondaryContainer = r.getColor(context, android.R.color.system_accent2_700);
        this.lightSecondary = r.getColor(context, android.R.color.system_accent2_600);
        this.lightOnSecondary = r.getColor(context, android.R.color.system_accent2_0);
        this.lightSecondaryContainer = r.getColor(context, android.R.color.system_accent2_100);
        this.lightOnSecondaryContainer = r.getColor(context, android.R.color.system_accent2_900);
        this.darkTertiary = r.getColor(context, android.R.color.system_accent3_200);
        this.darkOnTertiary = r.getColor(context, android.R.color.system_accent3_800);
        this.darkTertiaryContainer = r.getColor(context, android.R.color.system_accent3_700);
        this.lightTertiary = r.getColor(context, android.R.color.system_accent3_600);
        this.lightOnTertiary = r.getColor(context, android.R.color.system_accent3_0);
        this.lightTertiaryContainer = r.getColor(context, android.R.color.system_accent3_100);
        this.lightOnTertiaryContainer = r.getColor(context, android.R.color.system_accent3_900);
        this.darkBackground = tone(6.0f, neutral);
        this.darkOnBackground = r.getColor(context, android.R.color.system_neutral2_100);
        this.lightBackground = tone(98.0f, neutral);
        this.lightOnBackground = r.getColor(context, android.R.color.system_neutral2_900);
        this.darkSurfaceVariant = r.getColor(context, android.R.color.system_neutral2_700);
        this.darkOnSurfaceVariant = r.getColor(context, android.R.color.system_neutral2_200);
        this.darkOutline = r.getColor(context, android.R.color.system_neutral2_400);
        this.lightOutline = r.getColor(context, android.R.color.system_neutral2_500);
        this.lightInverseSurface = r.getColor(context, android.R.color.system_neutral2_800);
        this.lightInverseOnSurface = r.getColor(context, android.R.color.system_neutral2_50);
        this.scrim = r.getColor(context, android.R.color.system_neutral2_1000);
        this.darkSurfaceBright = tone(24.0f, neutral);
        this.darkSurfaceContainer = tone(12.0f, neutral);
        this.darkSurfaceContainerHigh = tone(17.0f, neutral);
        this.darkSurfaceContainerHighest = tone(22.0f, neutral);
        this.darkSurfaceContainerLowest = tone(4.0f, neutral);
        this.lightSurfaceDim = tone(87.0f, neutral);
        this.lightSurfaceContainer = tone(94.0f, neutral);
        this.lightSurfaceContainerHigh = tone(92.0f, neutral);
        this.lightSurfaceContainerLow = tone(96.0f, neutral);
        this.lightSurfaceContainerLowest = r.getColor(context, android.R.color.system_neutral2_0);
    }

    /** The colour at Lab lightness {@code tone} with the a/b of {@code argb} (StreamUtils.kt colorFromLab). */
    private static long tone(float tone, int argb) {
        android.graphics.ColorSpace lab = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB);
        long c = android.graphics.Color.convert(argb, lab);
        long srgb = android.graphics.Color.convert(android.graphics.Color.pack(tone, android.graphics.Color.green(c), android.graphics.Color.blue(c), 1.0f, lab),
                android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
        return Preconditions.colorFromArgb(android.graphics.Color.toArgb(srgb));
    }
}
