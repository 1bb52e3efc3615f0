package app.ui;

import android.view.MotionEvent;

/** A pointer event as it enters the tree: the changes of each pointer by id, and the motion event it came from. */
public final class InternalEvent {
    public final PointerInputs changes;
    public final MotionEvent motionEvent;
    /** Set when movements of this event must not count as consumed by a child view. */
    public boolean suppressMovement;

    public InternalEvent(PointerInputs changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
