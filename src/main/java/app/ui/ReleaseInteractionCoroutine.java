package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (this.interaction.emit(this.event, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
