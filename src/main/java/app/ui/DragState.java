package app.ui;

import kotlin.coroutines.Continuation;

/**
 * The state of a modal bottom sheet (Material 3's {@code SheetState}): its anchored drag state
 * ({@link FloatTracker}, whose values are the {@link SheetValue}s; the readers name it
 * {@link #swipeState}, {@link #sheetState}, {@link #tracker} or {@link #source}) and whether the
 * half-open stop is skipped. {@link #hide} and {@link #partialExpand} move the sheet to a stop.
 */
public final class DragState {
    public final FloatTracker swipeState;
    public final FloatTracker sheetState;
    public final FloatTracker tracker;
    public final FloatTracker source;
    public final boolean skipPartiallyExpanded;

    public DragState(FloatTracker anchoredDraggableState, boolean skipPartiallyExpanded) {
        this.swipeState = anchoredDraggableState;
        this.sheetState = anchoredDraggableState;
        this.tracker = anchoredDraggableState;
        this.source = anchoredDraggableState;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    /** Whether the sheet shows (Material 3's {@code SheetState.isVisible}): it rests at a stop other than hidden. */
    public boolean isVisible() {
        return this.sheetState.currentValue.getValue() != SheetValue.Hidden;
    }

    /**
     * {@link #isVisible} under the name the sheet's hide completion reads it by ({@link CompletionHandler}:
     * once the hide ends, a sheet no longer visible asks to be dismissed).
     */
    public boolean isCompleted() {
        return isVisible();
    }

    /** Moves the sheet to {@link SheetValue#Hidden} (suspending while another drag runs). */
    public Object hide(Continuation completion) {
        return moveTo(SheetValue.Hidden, completion);
    }

    /** Moves the sheet to {@link SheetValue#PartiallyExpanded}; the sheet must allow that stop. */
    public Object partialExpand(Continuation completion) {
        if (skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        return moveTo(SheetValue.PartiallyExpanded, completion);
    }

    /** Drags the sheet onto the anchor of {@code target}; the drag state then rests at that value. */
    private Object moveTo(SheetValue target, Continuation completion) {
        return swipeState.execute(target, InputMode.Default, new MoveToAnchor(), completion);
    }

    /** The drag block of {@link #moveTo}: puts the offset on the target's anchor (scope, anchors, target, completion). */
    static final class MoveToAnchor implements FourArgFunction {
        @Override
        public Object invoke(Object scope, Object anchors, Object target, Object completion) {
            float position = ((AnchorSet) anchors).positionOf(target);
            if (!Float.isNaN(position)) {
                ((FloatTracker) scope).dragTo(position, 0.0f);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
