package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Brings a node that just gained the focus into view, from the node's own scope (Compose's FocusableNode: {@code launch { bringIntoView() }}). */
public final class FocusCoroutine extends ArityLambda implements TwoArgFunction {
    public final FocusStateListenerNode node;
    public Object receiver;
    public int label;

    public FocusCoroutine(FocusStateListenerNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        FocusCoroutine copy = new FocusCoroutine(node, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((FocusCoroutine) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ComposeSupport.throwIfError(result);
                label = 1;
                Object outcome = ViewRequester.bringIntoView(node, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                ComposeSupport.throwIfError(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
