/*
 * Wraps a baseline shift multiplier. Equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, which agrees with Float.hashCode.
 */
package app.ui;

public final class BaselineShift {

    public final float multiplier;

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    public final boolean equals(Object other) {
        if (other instanceof BaselineShift) {
            return Float.compare(this.multiplier, ((BaselineShift) other).multiplier) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
