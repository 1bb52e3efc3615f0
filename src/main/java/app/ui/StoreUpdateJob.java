package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The coroutine that settles the sheet's predictive-back progress: the animatable value goes back to 0
 * with its default spring while the sheet moves to its partially expanded place.
 */
public final class StoreUpdateJob extends ArityLambda implements TwoArgFunction {
    public final StateStore progress;
    public int label;

    public StoreUpdateJob(StateStore progress, ResultSink completion) {
        super(2, completion);
        this.progress = progress;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new StoreUpdateJob(this.progress, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((StoreUpdateJob) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                // bits 2, 4, 8: the store's own spec, its current velocity, no per-frame block
                if (StateStore.launchLatest(this.progress, 0.0f, null, null, null, this, 14) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
