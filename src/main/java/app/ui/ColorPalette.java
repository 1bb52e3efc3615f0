package app.ui;

/**
 * The reference palette's tones, the colour spaces the theme converts between, and the transfer
 * curves of parametric colour spaces (with params a, b, c, d, e, f and gamma).
 */
public final class ColorPalette {
    public static final long White = Color3.pack(0xFFFFFFFF);
    public static final long PurpleWhite = White;
    public static final long NeutralDark10 = Color3.pack(0xFF1C1B1F);
    public static final long NeutralDark20 = Color3.pack(0xFF313033);
    public static final long NeutralMid30 = Color3.pack(0xFF484649);
    public static final long NeutralMid50 = Color3.pack(0xFF787579);
    public static final long NeutralMid80 = Color3.pack(0xFFC9C5CA);
    public static final long NeutralLight96 = Color3.pack(0xFFF4EFF4);
    public static final long NeutralLight99 = Color3.pack(0xFFFFFBFE);
    public static final long PurpleDark10 = Color3.pack(0xFF21005D);
    public static final long PurpleLight80 = Color3.pack(0xFFD0BCFF);
    public static final long RedDark10 = Color3.pack(0xFF410E0B);
    public static final long RedDark40 = Color3.pack(0xFFB3261E);
    public static final long RoseDark10 = Color3.pack(0xFF31111D);
    /** Neutral greys by tone (the number is the tone, 0 black to 100 white). */
    public static final long ShadeThree = tone(3), ShadeTwelve = tone(12), ShadeThirteen = tone(13), ShadeSixteen = tone(16),
            ShadeTwenty = tone(20), ShadeTwentyOne = tone(21), ShadeTwentyTwo = tone(22), ShadeTwentyThree = tone(23),
            ShadeTwentyFour = tone(24), ShadeTwentySeven = tone(27), ShadeTwentyEight = tone(28), ShadeTwentyNine = tone(29),
            ShadeThirty = tone(30), ShadeThirtyOne = tone(31), ShadeThirtyTwo = tone(32), ShadeThirtyThree = tone(33),
            ShadeThirtyFour = tone(34), ShadeThirtyFive = tone(35);

    /** The D65 white point (x, y), the reference of the colour spaces. */
    public static final float[] REFERENCE_VALUES = {0.31271f, 0.32902f};
    /** The two colour spaces the theme uses: sRGB and its linear form. */
    public static final PaletteColor primary = new PaletteColor("sRGB IEC61966-2.1", 0);
    public static final PaletteColor secondary = new PaletteColor("sRGB IEC61966-2.1 (Linear)", 1);

    /** The accent tone, as the palette local's readers take it off an instance. */
    public final long accent = accent();
    /** The colour of what is drawn on the accent (a selected chip's label and icon). */
    public final long onAccent = White;

    /** The palette the screens read when no theme provides another. */
    public static final ColorPalette DEFAULT = new ColorPalette();

    private ColorPalette() {
    }

    private static long tone(int tone) {
        int level = Math.round(tone * 255 / 100.0f);
        return Color3.pack(0xFF000000 | (level << 16) | (level << 8) | level);
    }

    public static long primary() {
        return Color3.pack(0xFF6750A4);
    }

    public static long accent() {
        return Color3.pack(0xFF7D5260);
    }

    /** The inverse transfer (encoded from linear) of a curve without offsets. */
    public static double applyCurve(TransferParams p, double x) {
        return x >= p.d * p.c ? (Math.pow(x, 1.0 / p.gamma) - p.b) / p.a : x / p.c;
    }

    /** The inverse transfer of a curve with offsets e and f. */
    public static double applyInverseCurve(TransferParams p, double x) {
        return x >= p.d * p.c ? (Math.pow(x - p.e, 1.0 / p.gamma) - p.b) / p.a : (x - p.f) / p.c;
    }

    /** {@link #applyCurve} extended to negative values by symmetry. */
    public static double applyHybridCurve(TransferParams p, double x) {
        return Math.copySign(applyCurve(p, Math.abs(x)), x);
    }

    public static double applyInverseHybridCurve(TransferParams p, double x) {
        return Math.copySign(applyInverseCurve(p, Math.abs(x)), x);
    }
}
