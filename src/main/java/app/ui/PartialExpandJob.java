package app.ui;

import kotlin.Unit;

/** The coroutine that moves the sheet to its partially expanded place (its animation runs in the launching scope). */
public final class PartialExpandJob extends ArityLambda implements TwoArgFunction {
    public final DragState state;
    public int label;

    public PartialExpandJob(DragState state, ResultSink completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new PartialExpandJob(this.state, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PartialExpandJob) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return state.partialExpand(this);
        });
    }
}
