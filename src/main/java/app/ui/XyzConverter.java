package app.ui;

/** Converts CIE XYZ colours (D65) to sRGB ARGB ints. */
public final class XyzConverter {
    private XyzConverter() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        float r = 3.2406f * x / 100.0f - 1.5372f * y / 100.0f - 0.4986f * z / 100.0f;
        float g = -0.9689f * x / 100.0f + 1.8758f * y / 100.0f + 0.0415f * z / 100.0f;
        float b = 0.0557f * x / 100.0f - 0.2040f * y / 100.0f + 1.0570f * z / 100.0f;
        return 0xFF000000 | (delinearized(r) << 16) | (delinearized(g) << 8) | delinearized(b);
    }

    /** A linear component (0..1) as an 8-bit sRGB component. */
    private static int delinearized(float linear) {
        float normalized = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(normalized * 255.0f)));
    }
}
