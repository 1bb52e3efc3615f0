/*
 * Computes where a requested rectangle lies in this node's coordinates and starts the coroutine
 * that acts on it. onChange raises pendingFlag, and computeFlingTarget returns null until that
 * flag is set and the node is attached. runSuspend builds a BoundsLambda over the same coordinates
 * and provider and runs BringIntoViewBlock inside a coroutine scope.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScrollFlingBehavior extends DelegatingBase implements SuspendAction, Listener2 {
    public boolean pendingFlag;
    public ViewResponder scrollState;

    public static final AudioSessionMetrics computeFlingTarget(ScrollFlingBehavior scrollBehavior, LayoutCoordinator bounds, TaskDispatcher estimateBounds) {
        if (!scrollBehavior.isAttached || !scrollBehavior.pendingFlag) {
            return null;
        }
        LayoutCoordinator boundsNode = UiSupport.coordinatesOf(scrollBehavior);
        // The result is also null when the given coordinates' node is detached or estimateBounds
        // supplies no rectangle.
        if (!bounds.getNode().attached) {
            return null;
        }
        AudioSessionMetrics target = (AudioSessionMetrics) estimateBounds.invoke();
        if (target == null) {
            return null;
        }
        AudioSessionMetrics localBounds = boundsNode.boundsOf(bounds, false);
        // The left and top of the given coordinates within this node are packed as raw float bits,
        // x high and y low, then used to shift the target.
        long xBits = Float.floatToRawIntBits(localBounds.left);
        long offset = (xBits << 32) | (((long) Float.floatToRawIntBits(localBounds.top)) & 4294967295L);
        return target.offsetBy(offset);
    }

    @Override // app.ui.Listener2
    public final boolean canScroll() {
        return false;
    }

    @Override // app.ui.Listener2
    public final void onChange(ColorSpace2 colorSpace2) {
        this.pendingFlag = true;
    }

    @Override // app.ui.SuspendAction
    public final Object runSuspend(LayoutCoordinator bounds, TaskDispatcher boundsProvider, ContinuationImpl continuation) {
        BoundsLambda boundsLambda = new BoundsLambda(this, bounds, boundsProvider, 0);
        Object result = CoroutineBuilders.coroutineScope(new BringIntoViewBlock(this, bounds, boundsProvider, boundsLambda, null), continuation);
        // Returns the suspension marker while the scope is still running, and Unit once it has
        // completed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
