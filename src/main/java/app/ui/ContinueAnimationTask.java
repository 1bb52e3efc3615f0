package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Lets the running drag animation of {@link #holder} settle: its value returns to rest. */
public final class ContinueAnimationTask extends ArityLambda implements TwoArgFunction {
    public final TaggedHolder holder;

    public ContinueAnimationTask(TaggedHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContinueAnimationTask(this.holder, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ContinueAnimationTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        settle(this.holder);
        return Unit.INSTANCE;
    }

    /** Brings the holder's drag animation state to rest at 0. */
    static void settle(TaggedHolder holder) {
        if (holder.target instanceof AnimationState) {
            AnimationState state = (AnimationState) holder.target;
            state.setValue(Float.valueOf(0.0f));
            state.isRunning = false;
        }
    }
}
