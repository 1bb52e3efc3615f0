package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect a styled text link starts once (ItemListComposer): it collects the link's interactions
 * into its {@link InteractionHolder} (focused/hovered/pressed flags, which pick the link's style)
 * for as long as the link is composed (Compose's LinkStateInteractionSourceObserver).
 */
public final class InteractionEffect extends ArityLambda implements TwoArgFunction {
    public final InteractionHolder holder;
    public int label;

    public InteractionEffect(InteractionHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new InteractionEffect(this.holder, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((InteractionEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return holder.collectInteractionsForLinks(this);
        });
    }
}
