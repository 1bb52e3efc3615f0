package app.ui;

/**
 * A float that moves in a straight line to each new target over the time given with it, read at a
 * time in milliseconds (the orbit animation's period, strength and fade).
 */
public class FloatParam {
    private float from;
    private float target;
    private long startTime;
    private long duration;

    public FloatParam(float initial) {
        this.from = initial;
        this.target = initial;
    }

    /** The value at {@code time}: the target once its move has ended. */
    public float getValue(long time) {
        if (this.duration <= 0L || time >= this.startTime + this.duration) {
            return this.target;
        }
        float fraction = Math.max(0.0f, (time - this.startTime) / (float) this.duration);
        return this.from + (this.target - this.from) * fraction;
    }

    /** Heads for {@code newTarget} from the value at {@code time}, arriving {@code duration} ms later. */
    public void update(float newTarget, long time, long duration) {
        if (newTarget == this.target) {
            return;
        }
        this.from = getValue(time);
        this.target = newTarget;
        this.startTime = time;
        this.duration = duration;
    }
}
