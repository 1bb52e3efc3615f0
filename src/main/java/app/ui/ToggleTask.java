package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reports the new enabled state from the background context. */
public final class ToggleTask extends ArityLambda implements TwoArgFunction {
    public final boolean enabled;

    public ToggleTask(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ToggleTask(this.enabled, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ToggleTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Boolean.valueOf(this.enabled);
    }
}
