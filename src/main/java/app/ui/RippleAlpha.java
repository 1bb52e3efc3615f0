package app.ui;

/** The alpha a ripple is drawn with. */
public final class RippleAlpha {
    public final float value;

    public RippleAlpha(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RippleAlpha && ((RippleAlpha) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
