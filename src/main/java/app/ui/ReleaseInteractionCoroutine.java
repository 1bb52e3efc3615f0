package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Emits the interaction that ends a press (its release) into the interaction source. */
public final class ReleaseInteractionCoroutine extends ArityLambda implements TwoArgFunction {
    public final Interaction interaction;
    public final Object event;
    public int label;
    public Object scope;

    public ReleaseInteractionCoroutine(Interaction interaction, Object event, Continuation completion) {
        super(2, completion);
        this.interaction = interaction;
        this.event = event;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ReleaseInteractionCoroutine started = new ReleaseInteractionCoroutine(this.interaction, this.event, completion);
        started.scope = value;
        return started;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ReleaseInteractionCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return interaction.emit(event, this);
        });
    }
}
