package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The end of a drag gesture: the callbacks hear that it stopped. */
public final class DecayGestureBlock extends ArityLambda implements TwoArgFunction {
    public final Object state;
    public final Object ref;
    public final Object callbacks;

    public DecayGestureBlock(Object state, Object ref, Object callbacks, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.ref = ref;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DecayGestureBlock(this.state, this.ref, this.callbacks, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((DecayGestureBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.callbacks instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.callbacks).invoke();
        }
        return Unit.INSTANCE;
    }
}
