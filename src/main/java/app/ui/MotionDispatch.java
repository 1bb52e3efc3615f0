package app.ui;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

/** Hands the motion event behind a pointer event to a block, moved to a node's coordinates. */
public final class MotionDispatch {
    private MotionDispatch() {
    }

    /**
     * Calls {@code block} with the event's motion event offset by {@code -offset} (packed floats);
     * as a cancel when {@code cancel} is true. The motion event is put back as it was afterwards.
     */
    public static void dispatch(ListState event, long offset, Function1 block, boolean cancel) {
        MotionEvent motionEvent = event.internal == null ? null : event.internal.motionEvent;
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        int action = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        motionEvent.offsetLocation(-x, -y);
        try {
            block.invoke(motionEvent);
        } finally {
            motionEvent.offsetLocation(x, y);
            motionEvent.setAction(action);
        }
    }
}
