package app.ui;

import kotlin.Unit;

/** The coroutine that hides the sheet (its animation runs in the launching scope). */
public final class HideJob extends ArityLambda implements TwoArgFunction {
    public final DragState state;
    public int label;

    public HideJob(DragState state, ResultSink completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new HideJob(this.state, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((HideJob) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return state.hide(this);
        });
    }
}
