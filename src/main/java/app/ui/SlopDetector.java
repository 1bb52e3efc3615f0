package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Waits on a node's pointer scope until one pointer has moved sideways past the touch slop
 * (Compose's awaitHorizontalTouchSlopOrCancellation, as the item picker's drag,
 * {@link PopupAnimationCoroutine}, reads it): the change that passed it, or null once the pointer
 * went up or another handler consumed it. An instance is the wait, resumed with each event.
 */
public final class SlopDetector implements Continuation {
    private final PointerScope scope;
    private final long pointerId;
    private final Continuation completion;
    private final float slop;
    private float totalX;

    private SlopDetector(PointerScope scope, long pointerId, Continuation completion) {
        this.scope = scope;
        this.pointerId = pointerId;
        this.completion = completion;
        this.slop = TimeHelper.slop * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The change of {@code pointerId} that passed the slop, null if the drag was cancelled first. */
    public static Object awaitSlop(PointerScope scope, long pointerId, Continuation completion) {
        return new SlopDetector(scope, pointerId, completion).next(null);
    }

    private Object next(Object event) {
        while (true) {
            if (event != null) {
                PointerChange change = null;
                List changes = ((PointerInputEvent) event).changes;
                for (int i = 0; i < changes.size(); i++) {
                    if (((PointerChange) changes.get(i)).id == pointerId) {
                        change = (PointerChange) changes.get(i);
                    }
                }
                if (change == null || !change.pressed || change.isConsumed()) {
                    return null;
                }
                totalX += Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
                if (Math.abs(totalX) > slop) {
                    return change;
                }
            }
            event = scope.awaitEvent(EventPass.Main, this);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = result instanceof Failure ? result : next(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
