/*
 * Boxes a float dp value so it can be compared, hashed and printed, while the static helpers work
 * on raw floats without allocating a Dp.
 */
package app.ui;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public static boolean compare(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String describe(float f) {
        // NaN prints as Dp.Unspecified, and any other value prints as its float text, so 4f gives
        // "4.0".
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + "";
    }

    public static Dp box(float f) {
        return new Dp(f);
    }

    public final float getValue() {
        return this.value;
    }

    public final int compareTo(Object obj) {
        return Float.compare(this.value, ((Dp) obj).value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Dp)) {
            return false;
        }
        float f = ((Dp) obj).value;
        return Float.compare(this.value, f) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return describe(this.value);
    }

    public static boolean isSame(float a, int b) {
        return Float.compare(a, (float) b) == 0;
    }
}
