/*
 * Continuation frame for PrefsFlowMapper.invoke. Each resume records the result, sets the sign bit
 * of label, and re-enters invoke with a null first argument and this frame.
 */
package app.ui;

public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public final PrefsFlowMapper owner;
    public Object result;

    public ResumeContinuation5(PrefsFlowMapper owner, ResultSink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
