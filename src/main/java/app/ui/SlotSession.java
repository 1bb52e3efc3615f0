/*
 * Subclass of DragGestureBase that turns primary and secondary ticks into launched coroutine tasks
 * and routes user input through a queued, possibly suspending handler. Ticks launch tasks only
 * while attached, and only when their callback differs from the matching default. Input is wrapped
 * twice before it is handed to the scope's tracker. Fields start at null or false, because the
 * constructor only passes its arguments to the superclass.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SlotSession extends DragGestureBase {

    public BoundsHolder2 scope;

    public boolean active;

    public Orientation listener;

    public ActionSuspendLambda phase;

    public TripleFunction mode;

    @Override
    public final void reportPrimaryTick(long positionMs) {
        // Launch only while attached and when a non-default callback is set
        if (isAttached && !Preconditions.equal(this.phase, DraggableDefaults.snapStart)) {
            CoroutineBuilders.launch(getCoroutineScope(), null, new PrimaryTickTask(this, positionMs, null), 1);
        }
    }

    @Override
    public final void reportSecondaryTick(long positionMs) {
        // This follows the same rule as the primary tick, but compares against the end default and
        // launches a SecondaryTickTask.
        if (isAttached && !Preconditions.equal(this.mode, DraggableDefaults.snapEnd)) {
            CoroutineBuilders.launch(getCoroutineScope(), null, new SecondaryTickTask(this, positionMs, null), 1);
        }
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final Object handleUserInput(InputBlock userInput, SuspendContinuation continuation) {
        // scope must be set and its tracker must be a FloatTracker, or this throws before anything
        // is queued.
        BoundsHolder2 suspendableQueue = scope;
        DragInputTask block = new DragInputTask(userInput, this, null);
        InputMode inputMode = InputMode.UserInput;
        QueuedInputTask queuedTask = new QueuedInputTask(suspendableQueue, block, null);
        Object enqueueSuspendable = ((FloatTracker) suspendableQueue.tracker).handle(inputMode, queuedTask, continuation);
        // Any non-suspended result collapses to Unit, so callers only ever see COROUTINE_SUSPENDED
        // or Unit.INSTANCE.
        if (enqueueSuspendable != CoroutineSingletons.COROUTINE_SUSPENDED) {
            enqueueSuspendable = Unit.INSTANCE;
        }
        if (enqueueSuspendable == CoroutineSingletons.COROUTINE_SUSPENDED) return enqueueSuspendable;
        return Unit.INSTANCE;
    }

    public SlotSession(InputFilter filter, boolean enabled, InteractionSource interactionSource, Orientation orientation) {
        super(filter, enabled, interactionSource, orientation);
    }
}
