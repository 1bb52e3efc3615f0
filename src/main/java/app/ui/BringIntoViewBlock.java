package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Brings a child's rectangle into view through the scrolling node's responder (nothing to do without one). */
public final class BringIntoViewBlock extends ArityLambda implements TwoArgFunction {
    public final ScrollFlingBehavior node;
    public final LayoutCoordinator childCoordinates;
    public final TaskDispatcher boundsProvider;
    public final BoundsLambda localRect;
    public Object receiver;
    public int label;

    public BringIntoViewBlock(ScrollFlingBehavior node, LayoutCoordinator childCoordinates, TaskDispatcher boundsProvider, BoundsLambda localRect, Continuation completion) {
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
        return singleCall(label, result, () -> {
            label = 1;
            return node.scrollState == null ? Unit.INSTANCE : node.scrollState.bringChildIntoView(localRect, this);
        });
    }
}
