/*
 * A two-component float vector used by the animation code, read and written by index 0 or 1.
 * Equality compares both components, reset zeroes them, and newVector hands out a fresh zero
 * vector of the same kind.
 */
package app.ui;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector newVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) obj;
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two component hashes as 31 * hash(v1) + hash(v2).
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final float get(int i) {
        // Index 0 gives v1 and index 1 gives v2. Any other index returns 0 instead of throwing.
        if (i == 0) {
            return this.v1;
        }
        if (i != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    public AnimationVector2D(float f, float f2) {
        this.v1 = f;
        this.v2 = f2;
    }

    @Override
    public final void set(float f, int i) {
        // Writes to an index other than 0 or 1 are silently ignored, matching how get treats them.
        if (i == 0) {
            this.v1 = f;
        } else {
            if (i != 1) {
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + "" + this.v2;
    }
}
