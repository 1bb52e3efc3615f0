package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The coroutine that moves a pager to its next page. */
public final class LaunchNext extends ArityLambda implements TwoArgFunction {
    public final LazyHost host;
    public int label;

    public LaunchNext(LazyHost host, ResultSink completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new LaunchNext(this.host, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((LaunchNext) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (LazyHost.scrollToPage(this.host, this.host.getCurrentPage() + 1, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
