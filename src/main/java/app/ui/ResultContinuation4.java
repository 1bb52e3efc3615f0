/*
 * Stores a resumed call of PrefsFlowMapper: invokeSuspend saves the result, sets the sign bit of
 * label (for example, 1 becomes -2147483647), and calls owner.invoke again with this object.
 */
package app.ui;


import kotlin.coroutines.Continuation;
/**
 * Continuation for the suspending call of {@link PrefsFlowMapper}.
 */
public final class ResultContinuation4 extends ContinuationImpl {

    public Object result;

    public int label;

    public final PrefsFlowMapper owner;

    public ResultContinuation4(PrefsFlowMapper mapper, ResultSink completion) {
        super(completion);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
