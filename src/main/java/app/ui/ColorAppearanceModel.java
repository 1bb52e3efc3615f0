/*
 * Builds one set of viewing-condition values in a static initializer and exposes each value twice:
 * once under a descriptive field name and once under the short name Cam16Color reads. The
 * initializer passes the reference values from CompositeKeyHash through a 3x3 matrix. It then
 * derives per-channel weights, luminance adaptation and background terms, and hands them to the
 * constructor to form DEFAULT. Every field is final, but the weight array is shared rather than
 * copied.
 */
package app.ui;

public final class ColorAppearanceModel {

    public static final ColorAppearanceModel DEFAULT;
    public final float adaptingLuminance;
    public final float backgroundLightness;
    public final float brightness;
    public final float chroma;
    public final float discounting;
    public final float flareFactor;
    public final float hue;
    /**
     * Holds the same array object as rgbD, so writing an element through either field changes
     * both.
     */
    public final float[] rgbWeights;
    public final float surround;
    public final float nonlinearAdaptation;
    /** The same conditions under the names Cam16Color reads (Material's ViewingConditions). */
    public final float n, aw, nbb, ncb, c, nc, fl, flRoot, z;
    public final float[] rgbD;

    // Default viewing conditions derived from the reference white point and the adapting luminance.
    static {
        float[] ref = CompositeKeyHash.Oo;
        float r = ref[0] * CompositeKeyHash.oo[0][0] + ref[1] * CompositeKeyHash.oo[0][1] + ref[2] * CompositeKeyHash.oo[0][2];
        float g = ref[0] * CompositeKeyHash.oo[1][0] + ref[1] * CompositeKeyHash.oo[1][1] + ref[2] * CompositeKeyHash.oo[1][2];
        float b = ref[0] * CompositeKeyHash.oo[2][0] + ref[1] * CompositeKeyHash.oo[2][1] + ref[2] * CompositeKeyHash.oo[2][2];
        float surround = 1.0f;
        // The surround is fixed at 1.0 here, so the 0.9 test always picks 0.69.
        float c = (surround >= 0.9) ? 0.69f : 0.655f;
        float l = (float) (CompositeKeyHash.II_() * 63.66197723675813 / 100.0);
        // For l = 0 the exponent is -42/92 ≈ -0.457, exp gives ≈ 0.634, and f ≈ 1 - 0.176 = 0.824.
        float f = 1.0f * (1.0f - 0.2777778f * (float) Math.exp((-l - 42.0f) / 92.0f));
        float f1 = (f > 1.0) ? 1.0f : (f < 0.0) ? 0.0f : f;
        // Blends full adaptation (100 / r) with none (1) by the clamped f1: f1 = 1 gives 100 / r,
        // and f1 = 0 gives 1.
        float r1 = 100.0f / r * f1 + 1.0f - f1;
        float g1 = 100.0f / g * f1 + 1.0f - f1;
        float b1 = 100.0f / b * f1 + 1.0f - f1;
        float[] rgbWeights = new float[]{r1, g1, b1};
        float n = 1.0f / (5.0f * l + 1.0f);
        float nPow4 = n * n * n * n;
        float fl = 0.1f * (1.0f - nPow4) * (1.0f - nPow4) * (float) Math.cbrt(l * 5.0) + nPow4 * l;
        // n2, not the local n, becomes the stored n and adaptingLuminance; the local n only feeds
        // nPow4.
        float n2 = (float) (CompositeKeyHash.II_() / ref[1]);
        float z = (float) Math.sqrt(n2) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(n2, 0.2);
        float[] rgbAdapted = new float[]{
            (float) Math.pow(rgbWeights[0] * fl * r / 100.0, 0.42),
            (float) Math.pow(rgbWeights[1] * fl * g / 100.0, 0.42),
            (float) Math.pow(rgbWeights[2] * fl * b / 100.0, 0.42)
        };
        float[] rgbAdapted2 = new float[]{
            (400.0f * rgbAdapted[0]) / (rgbAdapted[0] + 27.13f),
            (400.0f * rgbAdapted[1]) / (rgbAdapted[1] + 27.13f),
            (400.0f * rgbAdapted[2]) / (rgbAdapted[2] + 27.13f)
        };
        // The weighted sum 2R + G + 0.05B, multiplied by nbb, is the value stored as brightness
        // and aw.
        float a = rgbAdapted2[0] * 2.0f + rgbAdapted2[1] + rgbAdapted2[2] * 0.05f;
        float brightness = a * nbb;
        // chroma and colorfulness both take nbb, so the stored nbb and ncb are equal.
        float chroma = nbb;
        float colorfulness = chroma;
        // The arguments fill n, aw, nbb, ncb, c, nc, rgbD, fl, flRoot and z in that order; nc is
        // 1.0 and flRoot is the fourth root of fl.
        DEFAULT = new ColorAppearanceModel(n2, brightness, chroma, colorfulness, c, 1.0f, rgbWeights, fl, (float) Math.pow(fl, 0.25f), z);
    }

    /**
     * Stores each argument in both its descriptive field and its short-name alias, with no checks.
     */
    public ColorAppearanceModel(float adaptingLuminance, float brightness, float chroma, float hue,
                                float surround, float discounting, float[] rgbWeights, float flareFactor,
                                float nonlinearAdaptation, float backgroundLightness) {
        this.adaptingLuminance = adaptingLuminance;
        this.brightness = brightness;
        this.chroma = chroma;
        this.hue = hue;
        this.surround = surround;
        this.discounting = discounting;
        this.rgbWeights = rgbWeights;
        this.flareFactor = flareFactor;
        this.nonlinearAdaptation = nonlinearAdaptation;
        this.backgroundLightness = backgroundLightness;
        this.n = adaptingLuminance;
        this.aw = brightness;
        this.nbb = chroma;
        this.ncb = hue;
        this.c = surround;
        this.nc = discounting;
        this.rgbD = rgbWeights;
        this.fl = flareFactor;
        this.flRoot = nonlinearAdaptation;
        this.z = backgroundLightness;
    }
}
