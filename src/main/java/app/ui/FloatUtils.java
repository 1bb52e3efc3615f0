/*
 * Float spacing constants, plus a test that treats NaN or magnitude under 0.5 as zero.
 */
package app.ui;

public abstract class FloatUtils {
    public static final float defaultSpacing = 6;
    public static final float minSpacing = 1;

    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }
}
