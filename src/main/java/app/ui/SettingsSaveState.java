/*
 * Suspension state that, on resume, keeps the value, sets the top bit of label and calls
 * CoroutineYield.yieldCoroutine again with itself as the continuation.
 */
package app.ui;

public final class SettingsSaveState extends ContinuationImpl {
    public Object savedValue;
    public CoroutineOwner owner;
    public int label;

    public SettingsSaveState(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineYield.yieldCoroutine(null, this);
    }
}
