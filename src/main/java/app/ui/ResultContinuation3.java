/*
 * Continuation used by PrefsFlowMapper.invoke: on resume it stores the result, marks labelState
 * and calls invoke again with itself.
 */
package app.ui;

public final class ResultContinuation3 extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final PrefsFlowMapper owner49;

    public ResultContinuation3(PrefsFlowMapper prefsFlowMapper, ResultSink continuation) {
        super(continuation);
        this.owner49 = prefsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells invoke that it is being resumed with this continuation rather
        // than started fresh.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner49.invoke(null, this);
    }
}
