package app.ui;

/**
 * A float that moves in a straight line to each new target over the time given with it, read at a
 * time in milliseconds (the orbit animation's period, strength and fade).
 */
public class FloatParam {
    /** The value the current move started from, its target, when it started and how long it takes (ms). */
    public float value;
    public float target;
    public long lastChangeTime;
    public long tolerance;

    public FloatParam(float initial) {
        this.value = initial;
        this.target = initial;
    }

    /** The value at {@code time}: the target once its move has ended. */
    public float getValue(long time) {
        if (this.tolerance <= 0L || time >= this.lastChangeTime + this.tolerance) {
            return this.target;
        }
        float fraction = Math.max(0.0f, (time - this.lastChangeTime) / (float) this.tolerance);
        return this.value + (this.target - this.value) * fraction;
    }

    /** Heads for {@code newTarget} from the value at {@code time}, arriving {@code duration} ms later. */
    public void update(float newTarget, long time, long duration) {
        if (newTarget == this.target) {
            return;
        }
        this.value = getValue(time);
        this.target = newTarget;
        this.lastChangeTime = time;
        this.tolerance = duration;
    }
}
