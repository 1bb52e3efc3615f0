package app.ui;

/** Two floats animated together (an {@code AnimationVector2D}). */
public final class FloatPair {
    public float v1;
    public float v2;

    public FloatPair(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && ((FloatPair) other).v1 == this.v1 && ((FloatPair) other).v2 == this.v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
