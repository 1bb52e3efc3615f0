package app.ui;

/** An animation vector of one value (Compose's {@code AnimationVector1D}). */
public final class FloatBox extends AnimationVector {
    public float value;

    public FloatBox(float value) {
        this.value = value;
    }

    public FloatBox(int value) {
        this((float) value);
    }

    @Override
    public void reset() {
        value = 0.0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newVector() {
        return new FloatBox(0.0f);
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(float newValue, int index) {
        if (index == 0) {
            value = newValue;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatBox && ((FloatBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
