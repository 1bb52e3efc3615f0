package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The job that takes the place of a previous one ({@link JobStarter}): cancels the previous job and
 * waits until it has finished, so that the two never run at once.
 */
public final class ReplaceJobBlock extends ArityLambda implements TwoArgFunction {
    public final Job previous;
    public final AtomicHolder2 holder;
    public int label;

    public ReplaceJobBlock(Job previous, AtomicHolder2 holder, Continuation completion) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReplaceJobBlock(this.previous, this.holder, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ReplaceJobBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                if (this.previous != null) {
                    this.previous.cancel(null);
                    this.label = 1;
                    if (this.previous.join((Continuation) this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
