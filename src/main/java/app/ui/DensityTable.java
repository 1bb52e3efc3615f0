package app.ui;

/**
 * Non-linear font scaling: above 1.03x, sp sizes map to dp through per-scale lookup tables (large text
 * grows less than small text). {@link #table} lists the scales that have tables; scales between two of
 * them get a table interpolated from both (Compose's FontScaleConverterFactory; the converters are the
 * first commit's {@link FontScaleConverter} and {@link LinearFontScaleConverter}).
 */
public final class DensityTable {
    public static final float[] table = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};
    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] TO_DP = {
            {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
            {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
            {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
            {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
            {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    /** The mapper for {@code fontScale}, or null below the scale where non-linear scaling starts. */
    public static FloatMapper mapperFor(float fontScale) {
        if (fontScale < 1.03f) {
            return null;
        }
        float[] scales = table;
        if (fontScale <= scales[0]) {
            return blend(new float[FROM_SP.length], 1.0f, TO_DP[0], scales[0], fontScale, true);
        }
        for (int i = 0; i < scales.length; i++) {
            if (fontScale == scales[i]) {
                return new FontScaleConverter(FROM_SP, TO_DP[i]);
            }
            if (i + 1 < scales.length && fontScale < scales[i + 1]) {
                return blend(TO_DP[i], scales[i], TO_DP[i + 1], scales[i + 1], fontScale, false);
            }
        }
        return new LinearFontScaleConverter(fontScale);
    }

    private static FontScaleConverter blend(float[] lowDp, float lowScale, float[] highDp, float highScale, float fontScale, boolean fromIdentity) {
        float t = (fontScale - lowScale) / (highScale - lowScale);
        float[] dp = new float[FROM_SP.length];
        for (int i = 0; i < dp.length; i++) {
            float low = fromIdentity ? FROM_SP[i] : lowDp[i];
            dp[i] = low + (highDp[i] - low) * t;
        }
        return new FontScaleConverter(FROM_SP, dp);
    }
}
