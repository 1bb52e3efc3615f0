package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Scrolls the pager to {@link #page}. */
public final class AnimationTask extends ArityLambda implements TwoArgFunction {
    public final LazyHost host;
    public final int page;

    public AnimationTask(LazyHost host, int page, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.page = page;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AnimationTask(this.host, this.page, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((AnimationTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return LazyHost.scrollToPage(this.host, this.page, this);
    }
}
