package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The wait of a toast phase: whether the value has settled (it always has once the timer fires). */
public final class ToastTimer extends ArityLambda implements TwoArgFunction {
    public final int kind;

    public ToastTimer(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ToastTimer(this.kind, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ToastTimer) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Boolean.TRUE;
    }
}
