/*
 * Holds the suspended state of PrefsFlowMapper.invoke: the value it resumed with and a result word
 * whose sign bit is set on resume; invokeSuspend re-enters invoke with a null first argument and
 * this continuation.
 */
package app.ui;

public final class SuspendCollectState extends ContinuationImpl {
    public int result;
    public final PrefsFlowMapper mapper;
    public Object value;

    public SuspendCollectState(PrefsFlowMapper mapClassifier, ResultSink completion) {
        super(completion);
        this.mapper = mapClassifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        Object objInvoke = this.mapper.invoke(null, this);
        return objInvoke;
    }

}
