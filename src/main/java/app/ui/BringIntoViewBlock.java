package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Brings a child's rectangle into view through the scrolling node's responder (nothing to do without one). */
public final class BringIntoViewBlock extends ArityLambda implements TwoArgFunction {
    public final ScrollFlingBehavior node;
    public final Config2 childCoordinates;
    public final TaskDispatcher boundsProvider;
    public final BoundsLambda localRect;
    public Object receiver;
    public int label;

    public BringIntoViewBlock(ScrollFlingBehavior node, Config2 childCoordinates, TaskDispatcher boundsProvider, BoundsLambda localRect, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
        this.localRect = localRect;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        BringIntoViewBlock copy = new BringIntoViewBlock(node, childCoordinates, boundsProvider, localRect, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((BringIntoViewBlock) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ComposeSupport.throwIfError(result);
                label = 1;
                Object outcome = node.scrollState == null ? Unit.INSTANCE : node.scrollState.bringChildIntoView(localRect, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                result = outcome;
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
