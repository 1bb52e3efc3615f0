package app.ui;

import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

/**
 * One pointer event as the pointer-input nodes see it (Compose's {@code PointerEvent}): the
 * {@link #changes} of the pointers it moved (also {@link #items}), the platform event it came from
 * ({@link #internal}) and its {@link #kind}: 0 unknown, 1 press, 2 release, 3 move, 4 enter,
 * 5 exit, 6 scroll.
 */
public final class ListState implements NodeList {
    /** The event without changes. */
    public static final ListState EmptyNode = new ListState(Collections.emptyList(), null);

    public final List changes;
    public final List items;
    public final InternalEvent internal;
    public final int kind;
    /** The platform event as R8's merged holder carries it (Compose's InternalPointerEvent), null without one. */
    public final HapticsHelper currentEvent;

    public ListState(List changes, InternalEvent internal) {
        this.changes = changes;
        this.items = changes;
        this.internal = internal;
        this.kind = typeOf(changes, internal);
        this.currentEvent = internal != null && internal.motionEvent != null
                ? new HapticsHelper(new BoundsHolder2(new java.util.ArrayList(changes), 16, internal.motionEvent)) : null;
    }

    public ListState(List changes) {
        this(changes, null);
    }

    private static int typeOf(List changes, InternalEvent internal) {
        MotionEvent motionEvent = internal != null ? internal.motionEvent : null;
        if (motionEvent != null) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    return 1;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    return 2;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    return 3;
                case MotionEvent.ACTION_HOVER_ENTER:
                    return 4;
                case MotionEvent.ACTION_HOVER_EXIT:
                    return 5;
                case MotionEvent.ACTION_SCROLL:
                    return 6;
                default:
                    return 0;
            }
        }
        for (Object change : changes) {
            PointerChange c = (PointerChange) change;
            if (!c.pressed && c.previousPressed) {
                return 2;
            }
            if (c.pressed && !c.previousPressed) {
                return 1;
            }
        }
        return 3;
    }

    /** The motion event this event came from, if any. */
    public final MotionEvent getMotionEvent() {
        return this.internal != null ? this.internal.motionEvent : null;
    }
}
