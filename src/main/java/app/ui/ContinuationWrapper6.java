/*
 * Suspended state for PrefsFlowMapper.invoke: resuming saves the result, sets the top bit of label
 * and calls invoke again with a null first argument and itself.
 */
package app.ui;

public final class ContinuationWrapper6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefsFlowMapper owner;

    public ContinuationWrapper6(PrefsFlowMapper prefsFlowMapper, ResultSink continuation) {
        super(continuation);
        this.owner = prefsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
