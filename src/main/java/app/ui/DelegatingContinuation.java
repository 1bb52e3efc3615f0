/*
 * Resumes a suspended PreferenceLoader call. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters owner.invoke with this same continuation, so the loader's state
 * lives in these fields between suspensions.
 */
package app.ui;

public class DelegatingContinuation extends ContinuationImpl {
    public final PreferenceLoader owner;
    public Object result;
    public int label;

    public DelegatingContinuation(PreferenceLoader owner, ResultSink continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
