/*
 * Continuation frame for SaveSlotStore.loadSlots. On resume it stores the result, sets the sign
 * bit of label, and calls loadSlots again with itself as the frame.
 */
package app.ui;

public final class RestartContinuation extends ContinuationImpl {
    public int label;
    public final SaveSlotStore owner;
    public Object result;

    public RestartContinuation(SaveSlotStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSlots(this);
    }
}
