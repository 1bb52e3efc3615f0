package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A scroll session's fling: hands the velocity the drag ended with to the session (in its own coroutine). */
public final class Work extends ArityLambda implements TwoArgFunction {
    public final Session session;
    public final long velocity;
    public int label;

    public Work(Session session, long velocity, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new Work(this.session, this.velocity, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((Work) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (this.session.onDragStopped(this.velocity, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
