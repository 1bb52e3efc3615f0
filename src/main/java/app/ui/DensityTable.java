package app.ui;

/**
 * Non-linear font scaling: above 1.03x, sp sizes map to dp through per-scale lookup tables (large text
 * grows less than small text). {@link #table} lists the scales that have tables; scales between two of
 * them get a table interpolated from both.
 */
public final class DensityTable implements FloatMapper {
    public static final float[] table = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};
    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] TO_DP = {
            {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
            {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
            {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
            {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
            {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    private final float[] fromSp;
    private final float[] toDp;

    public DensityTable(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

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
                return new DensityTable(FROM_SP, TO_DP[i]);
            }
            if (i + 1 < scales.length && fontScale < scales[i + 1]) {
                return blend(TO_DP[i], scales[i], TO_DP[i + 1], scales[i + 1], fontScale, false);
            }
        }
        float[] linear = new float[FROM_SP.length];
        for (int i = 0; i < linear.length; i++) {
            linear[i] = FROM_SP[i] * fontScale;
        }
        return new DensityTable(FROM_SP, linear);
    }

    private static DensityTable blend(float[] lowDp, float lowScale, float[] highDp, float highScale, float fontScale, boolean fromIdentity) {
        float t = (fontScale - lowScale) / (highScale - lowScale);
        float[] dp = new float[FROM_SP.length];
        for (int i = 0; i < dp.length; i++) {
            float low = fromIdentity ? FROM_SP[i] : lowDp[i];
            dp[i] = low + (highDp[i] - low) * t;
        }
        return new DensityTable(FROM_SP, dp);
    }

    private static float lookup(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (abs >= from[last]) {
            return sign * abs * (to[last] / from[last]);
        }
        for (int i = 0; i < last; i++) {
            if (abs <= from[i + 1]) {
                float start = i == 0 && abs < from[0] ? 0f : from[i];
                float startTo = i == 0 && abs < from[0] ? 0f : to[i];
                float end = i == 0 && abs < from[0] ? from[0] : from[i + 1];
                float endTo = i == 0 && abs < from[0] ? to[0] : to[i + 1];
                float fraction = end == start ? 0f : (abs - start) / (end - start);
                return sign * (startTo + (endTo - startTo) * fraction);
            }
        }
        return value;
    }

    @Override
    public final float transform(float sp) {
        return lookup(sp, this.fromSp, this.toDp);
    }

    @Override
    public final float inverse(float dp) {
        return lookup(dp, this.toDp, this.fromSp);
    }
}
