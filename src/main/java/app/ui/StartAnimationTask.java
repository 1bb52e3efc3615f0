package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Starts the drag animation of {@link #holder} and lets it settle at rest. */
public final class StartAnimationTask extends ArityLambda implements TwoArgFunction {
    public final TaggedHolder holder;

    public StartAnimationTask(TaggedHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StartAnimationTask(this.holder, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((StartAnimationTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContinueAnimationTask.settle(this.holder);
        return Unit.INSTANCE;
    }
}
