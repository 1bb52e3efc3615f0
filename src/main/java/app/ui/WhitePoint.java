/*
 * Holds a chromaticity pair with value equality and converts it to tristimulus values scaled to Y
 * = 1.
 */
package app.ui;

public final class WhitePoint {

    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WhitePoint) {
            WhitePoint whitePoint = (WhitePoint) obj;
            // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching
            // Float.hashCode.
            if (Float.compare(this.x, whitePoint.x) != 0) {
                return false;
            }
            return Float.compare(this.y, whitePoint.y) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final float[] toXyz() {
        // Divides by y; for example, x = 0.25 and y = 0.5 give 0.5, 1, 0.5.
        return new float[]{this.x / this.y, 1.0f, (1.0f - this.x - this.y) / this.y};
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append("");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
