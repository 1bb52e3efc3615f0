package app.ui;

import android.view.MotionEvent;
import java.util.List;

/** A pointer event (see {@link PointerInputEvent}) under the name the popup code gives it. */
public class PointerEventData extends PointerInputEvent {
    public PointerEventData(List changes, MotionEvent motionEvent) {
        super(changes, motionEvent);
    }
}
