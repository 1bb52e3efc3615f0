/*
 * Declares the operations of a color space: converting packed long colors between spaces and into
 * linear, sRGB and XYZ forms, encoding float values, transforming with a matrix, duplicating, and
 * reporting white point and linearity.
 */
package app.ui;

public interface ColorSpace2 {
    AudioSessionMetrics adaptTo(ColorSpace2 colorSpace2, boolean isSrgb);

    long convertFrom(ColorSpace2 colorSpace2, long v);

    long decodeLong(long v);

    ColorSpace2 duplicate();

    void encode(float[] values);

    long encodeLong(long v);

    long getWhitePoint();

    boolean isLinear();

    long toLinearLong(long v);

    long toSrgbLong(long v);

    void transform(ColorSpace2 colorSpace2, float[] matrix);

    long toXyzLong(long v);
}
