/*
 * Continuation for a suspended call on FloatTracker.execute. It stores the value it is resumed
 * with in input, sets the sign bit of label, and calls target.execute again. That call passes null
 * for the three leading arguments and this continuation last, so execute works from the fields
 * kept here.
 */
package app.ui;


import kotlin.coroutines.Continuation;
/**
 * Continuation for a suspending call on {@link FloatTracker}.
 */
public final class ResumableCall extends ContinuationImpl {
    public final FloatTracker target;
    public FloatTracker lastCall;
    public Object input;
    public int label;

    public ResumableCall(FloatTracker target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // OR keeps the lower bits of label and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return target.execute(null, null, null, this);
    }
}
