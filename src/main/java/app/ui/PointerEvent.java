package app.ui;

import android.view.MotionEvent;
import java.util.List;

/** A pointer event handed to pointer-input blocks (see {@link PointerInputEvent}). */
public class PointerEvent extends PointerEventData {
    public PointerEvent(List changes, MotionEvent motionEvent) {
        super(changes, motionEvent);
    }

    public PointerEvent(List changes) {
        super(changes, null);
    }
}
