package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (this.state.partialExpand(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
