/*
 * Holds four mutable float components for animation, addressed by index 0 to 3 through get and set
 * or directly through v1 to v4. reset zeroes this vector in place, while newVector returns a
 * separate zero vector of the same size, and equals compares the four components with ==.
 */
package app.ui;

public class AnimationVector4D extends AnimationVector {

    public float v1;

    public float v2;

    public float v3;

    public float v4;

    public AnimationVector4D(float first, float second, float third, float fourth) {
        this.v1 = first;
        this.v2 = second;
        this.v3 = third;
        this.v4 = fourth;
    }

    @Override
    public final void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
        this.v3 = 0.0F;
        this.v4 = 0.0F;
    }

    @Override
    public final int getSize() {
        return 4;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector4D) {
            AnimationVector4D that = (AnimationVector4D) other;
            // Because == is used, a component holding NaN never compares equal, even to the same
            // value.
            if (that.v1 == this.v1 && that.v2 == this.v2 && that.v3 == this.v3 && that.v4 == this.v4) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds v1, v2 and v3 in order with multiplier 31 and adds v4's hash last.
        return Float.hashCode(this.v4) + StringFormatter.mixFloatHash(this.v3, StringFormatter.mixFloatHash(this.v2, Float.hashCode(this.v1) * 31, 31), 31);
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector4D(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public final float get(int index) {
        // Indexes outside 0 to 3 read as 0 instead of throwing.
        switch (index) {
            case 0: {
                return this.v1;
            }
            case 1: {
                return this.v2;
            }
            case 2: {
                return this.v3;
            }
            case 3: {
                return this.v4;
            }
            default: {
                return 0.0F;
            }
        }
    }

    @Override
    public final void set(float value, int index) {
        // Out-of-range indexes are ignored, so writing to index 4 leaves the vector unchanged.
        switch (index) {
            case 0: {
                this.v1 = value;
                return;
            }
            case 1: {
                this.v2 = value;
                return;
            }
            case 2: {
                this.v3 = value;
                return;
            }
            case 3: {
                this.v4 = value;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + "" + this.v2 + "" + this.v3 + "" + this.v4;
    }
}
