/*
 * Holds one suspended call of PrefsFlowMapper.invoke. invokeSuspend stores the result, sets the
 * top bit of label and re-enters invoke with a null first argument and this frame.
 */
package app.ui;

public final class MapperContinuation extends ContinuationImpl {
    public final PrefsFlowMapper source;
    public int label;
    public Object result;

    public MapperContinuation(PrefsFlowMapper mapper, ResultSink continuation) {
        super(continuation);
        this.source = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
