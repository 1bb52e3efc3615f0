package app.ui;

/** A float that eases towards its target by a fixed fraction each step. */
public final class SpringValue {
    public float value;
    public float target;
    public float velocity;

    public SpringValue(float initial) {
        this.value = initial;
        this.target = initial;
    }

    /** Moves {@code fraction} of the way to the target; returns the new value. */
    public final float step(float fraction) {
        float next = this.value + (this.target - this.value) * fraction;
        this.velocity = next - this.value;
        this.value = next;
        return next;
    }
}
