package app.ui;

import android.view.MotionEvent;
import java.util.List;

/**
 * A pointer event as a pointer-input block receives it: the change of each pointer, the platform
 * event behind them (null for synthetic events) and the event's type ({@link #PRESS} …).
 */
public class PointerInputEvent<C> {
    public static final int UNKNOWN = 0;
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;
    public static final int ENTER = 4;
    public static final int EXIT = 5;
    public static final int SCROLL = 6;

    /** The changes (the nodes hand {@link PointerChange}s or {@link PointerInputChange}s; {@code C} names which, for Kotlin callers). */
    public final List<C> changes;
    public final MotionEvent motionEvent;
    public final int type;

    public PointerInputEvent(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.type = typeOf(motionEvent);
    }

    private static int typeOf(MotionEvent event) {
        if (event == null) {
            return UNKNOWN;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                return PRESS;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                return RELEASE;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_MOVE:
                return MOVE;
            case MotionEvent.ACTION_HOVER_ENTER:
                return ENTER;
            case MotionEvent.ACTION_HOVER_EXIT:
                return EXIT;
            case MotionEvent.ACTION_SCROLL:
                return SCROLL;
            default:
                return UNKNOWN;
        }
    }

    /** The tool of {@code change}'s pointer in the platform event (MotionEvent.TOOL_TYPE_UNKNOWN when there is none). */
    public final int toolType(PointerChange change) {
        int index = motionEvent == null ? -1 : motionEvent.findPointerIndex((int) change.id);
        return index >= 0 ? motionEvent.getToolType(index) : MotionEvent.TOOL_TYPE_UNKNOWN;
    }
}
