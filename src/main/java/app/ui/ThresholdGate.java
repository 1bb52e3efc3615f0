/*
 * Function1 that turns an incoming Float into a Boolean. It snaps the value to the range and
 * threshold and forwards the result only when it changes something.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Snaps the incoming value and, when enabled and the result differs from the held value,
 * forwards it downstream and notifies the optional trigger.
 */
public final class ThresholdGate implements Function1 {
    public final FloatRange range;
    public final float threshold;
    public final boolean enabled;
    public final float holdValue;
    public final Function1 downstream;
    public final ValueProvider4 onTriggered;

    public ThresholdGate(FloatRange range, float threshold, boolean enabled, float holdValue, Function1 downstream, ValueProvider4 onTriggered) { super();
        this.range = range;
        this.threshold = threshold;
        this.enabled = enabled;
        this.holdValue = holdValue;
        this.downstream = downstream;
        this.onTriggered = onTriggered;
    }

    @Override
    public final Object invoke(Object arg5) {
        boolean status = false;
        Float f = MathUtils.snapToStep(((Float) arg5), this.range, this.threshold);
        // Returns true only when the gate is enabled, snapping produced a value and that value
        // differs from holdValue. In that case downstream receives the snapped value before
        // onTriggered fires. For example, if the snap equals holdValue, nothing is called and
        // false is returned. A disabled gate always returns false.
        if(this.enabled && f != null && !Preconditions.areEqualFloat(f, this.holdValue)) {
            this.downstream.invoke(f);
            status = true;
            if(this.onTriggered != null) {
                this.onTriggered.invoke();
            }
            return Boolean.valueOf(status);
        }
        return Boolean.valueOf(status);
    }
}
