package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Cancels a key press when the node loses focus: emits its cancel to the node's interaction source. */
public final class InteractionTask extends ArityLambda implements TwoArgFunction {
    public final ClickableInteractionNode node;
    public final LongValue press;
    public int label;

    public InteractionTask(ClickableInteractionNode node, LongValue press, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.press = press;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new InteractionTask(this.node, this.press, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((InteractionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            Interaction source = node.interactionSource;
            if (source == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            return source.emit(new CancelEvent(press), this);
        });
    }
}
