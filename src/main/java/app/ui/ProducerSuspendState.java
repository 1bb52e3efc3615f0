/*
 * Continuation for PrefsFlowMapper.map. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resume, and calls map again with itself.
 */
package app.ui;

public final class ProducerSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrefsFlowMapper owner;

    public ProducerSuspendState(PrefsFlowMapper mapper, ResultSink continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
