/*
 * Immutable description of a tween animation made of duration, delay and easing, which resolve
 * turns into a new TweenAnimation on each call without using the converter. equals and hashCode
 * both cover all three fields.
 */
package app.ui;

public final class TweenSpec implements BaseSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatEasing easing;

    public TweenSpec(int durationMillis, int delayMillis, FloatEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    public TweenSpec(int durationMillis, FloatEasing easing, int flags) {
        // Flag bit 1 replaces the duration with 300 and bit 4 replaces the easing with
        // MotionDefaults.STANDARD, and the delay is 0; for example (0, null, 5) gives 300 ms, no
        // delay and STANDARD easing.
        this((flags & 1) != 0 ? 300 : durationMillis, 0, (flags & 4) != 0 ? MotionDefaults.STANDARD : easing);
    }

    @Override
    public final ShapeTransformer resolve(LambdaPair converter) {
        return new TweenAnimation(this.durationMillis, this.delayMillis, this.easing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TweenSpec) {
            TweenSpec spec = (TweenSpec) other;
            if (spec.durationMillis == durationMillis &&
                    spec.delayMillis == delayMillis &&
                    Checks.areEqual(spec.easing, easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int duration = this.durationMillis;
        // hashCode is called on easing directly, so a null easing throws NullPointerException
        // here.
        return (this.easing.hashCode() + duration * 31) * 31 + this.delayMillis;
    }
}
