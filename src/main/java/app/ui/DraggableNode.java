package app.ui;

import android.view.ViewConfiguration;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Turns a pointer dragged along its {@link #orientation} into deltas for its state (Compose's
 * {@code DraggableNode}): once the pointer passed the touch slop the drag starts
 * ({@link #onDragStarted} with the start position), each move hands its delta on (reversed when
 * {@link #reverseDirection}), and the release ends it ({@link #onDragStopped} with the velocity).
 */
public class DraggableNode extends PointerInputNode {
    public DragStateHolder state;
    public boolean enabled;
    public boolean reverseDirection;
    public ActionSuspendLambda onDragStarted;
    public TripleFunction onDragStopped;
    public Orientation orientation = Orientation.Horizontal;
    private long pointerId = -1L;
    private boolean dragging;
    private float pendingSlop;
    private long lastPosition;
    private long lastUptime;
    private float velocity;
    /** How long a pointer stays put before it is taken to have stopped (Compose's VelocityTracker: 40 ms). */
    private static final long STOPPED_MILLIS = 40L;
    /** Whether a mouse's press drags it (Compose's canDrag): a draggable's does; a scroll container's, built by the axis constructor, does not (CanDragCalculation). */
    private final boolean mouseDrags;

    public DraggableNode(DragStateHolder state, boolean enabled, boolean reverseDirection, ActionSuspendLambda onDragStarted, TripleFunction onDragStopped) {
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.mouseDrags = true;
    }

    protected DraggableNode(Orientation orientation, boolean enabled, boolean reverseDirection) {
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.mouseDrags = false;
    }

    private float axis(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    @Override
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        packedSize = bounds;
        if (!enabled || pass != PointerEventPass.Main.ordinal() || !(pointerEvent instanceof PointerInputEvent)) {
            return;
        }
        List changes = ((PointerInputEvent) pointerEvent).changes;
        if (changes == null || changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) changes.get(0);
        if (pointerId == -1L) {
            if (changes.stream().allMatch(each -> ((PointerChange) each).pressed && !((PointerChange) each).previousPressed) && (mouseDrags || ((PointerInputEvent) pointerEvent).toolType(change) != android.view.MotionEvent.TOOL_TYPE_MOUSE)) { // a down a child took too, with no pointer still down from before (Compose: awaitEachGesture's awaitFirstDown(requireUnconsumed = false))
                pointerId = change.id;
                dragging = false;
                pendingSlop = 0.0f;
                lastPosition = change.position;
                lastUptime = change.uptimeMillis;
                velocity = 0.0f;
            }
            return;
        }
        for (int i = 1; change.id != pointerId; i++) { // the dragging pointer's change, wherever it stands
            if (i == changes.size()) {
                return;
            }
            change = (PointerChange) changes.get(i);
        }
        float delta = axis(change.position) - axis(lastPosition);
        long elapsed = change.uptimeMillis - lastUptime;
        if (elapsed > 0 && (delta != 0.0f || elapsed > STOPPED_MILLIS)) { // a pointer that stayed put briefly still moves at its speed
            velocity = delta * 1000.0f / elapsed;
        }
        lastPosition = change.position;
        lastUptime = change.uptimeMillis;
        if (!dragging && change.isConsumed()) { // another gesture took it, its release too, before the slop: no drag (Compose's awaitTouchSlopOrCancellation)
            pointerId = -1L;
            return;
        }
        if (!change.pressed) {
            for (Object other : changes) { // another finger still down carries the drag on (Compose's awaitDragOrUp)
                if (((PointerChange) other).pressed) {
                    pointerId = ((PointerChange) other).id;
                    lastPosition = ((PointerChange) other).position;
                    return;
                }
            }
            if (dragging) {
                change.consume();
                stopDrag(velocity);
            }
            pointerId = -1L;
            dragging = false;
            return;
        }
        if (change.isConsumed()) {
            if (dragging) {
                stopDrag(0.0f);
            }
            pointerId = -1L;
            dragging = false;
            return;
        }
        if (!dragging) {
            pendingSlop += delta;
            float slop = layoutNode != null && layoutNode.owner != null
                    ? ViewConfiguration.get(layoutNode.owner.getContext()).getScaledTouchSlop() : 8.0f;
            if (Math.abs(pendingSlop) < slop) {
                return;
            }
            dragging = true;
            startDrag(change.position);
            delta = pendingSlop - Math.signum(pendingSlop) * slop;
        }
        change.consume();
        if (delta != 0.0f) {
            dispatchDelta(reverseDirection ? -delta : delta);
        }
    }

    @Override
    public void onCancelPointerInput() {
        if (dragging) {
            stopDrag(0.0f);
        }
        pointerId = -1L;
        dragging = false;
    }

    /** Hands a drag delta (already reversed when asked) to the state. */
    protected void dispatchDelta(float delta) {
        if (state instanceof ScrollSpec) {
            ((ScrollSpec) state).transform(delta);
        }
    }

    protected void startDrag(long position) {
        TripleFunction started = onDragStarted;
        if (started != null && attached) {
            CoroutineBuilders.launch(coroutineScope(), null, new Callback(started, new Offset(position)), 1);
        }
    }

    protected void stopDrag(float velocity) {
        TripleFunction stopped = onDragStopped;
        if (stopped != null && attached) {
            CoroutineBuilders.launch(coroutineScope(), null, new Callback(stopped, Float.valueOf(reverseDirection ? -velocity : velocity)), 1);
        }
    }

    /** Runs a suspending drag callback with its argument. */
    static final class Callback implements Function2 {
        final TripleFunction block;
        final Object argument;

        Callback(TripleFunction block, Object argument) {
            this.block = block;
            this.argument = argument;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return block.invoke(scope, argument, continuation);
        }
    }
}
