package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect an animated panel keys on its active flag (ComposeSectionsKt.AnimatedPanel): each time
 * the flag changes, the swipe offset the drag built up is dropped, so the panel settles from rest
 * (at once while active, by its spring otherwise).
 */
public final class FlagChangeEffect extends ArityLambda implements TwoArgFunction {
    public final boolean active;
    public final AnimatableFloat fraction;

    public FlagChangeEffect(boolean active, AnimatableFloat fraction, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.fraction = fraction;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new FlagChangeEffect(this.active, this.fraction, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((FlagChangeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ComposeSectionsKt.setFraction(0.0f, this.fraction);
        return Unit.INSTANCE;
    }
}
