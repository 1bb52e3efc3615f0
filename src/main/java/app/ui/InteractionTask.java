package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Cancels a key press when the node loses focus: emits its cancel to the node's interaction source. */
public final class InteractionTask extends ArityLambda implements TwoArgFunction {
    public final ResourceHolder2 node;
    public final LongValue press;
    public int label;

    public InteractionTask(ResourceHolder2 node, LongValue press, Continuation completion) {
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
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                Interaction source = this.node.interactionSource;
                if (source != null) {
                    this.label = 1;
                    if (source.emit(new CancelEvent(this.press), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
