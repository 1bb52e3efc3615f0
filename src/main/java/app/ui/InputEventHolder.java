package app.ui;

import android.view.MotionEvent;
import java.util.List;

/** A touch event as the pointer dispatch reads it: the pointers it carries and the platform event. */
public class InputEventHolder {
    public final long uptime;
    public final List pointers;
    public final MotionEvent motionEvent;

    public InputEventHolder(long uptime, List pointers, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }

    public InputEventHolder(List pointers, MotionEvent motionEvent) {
        this(motionEvent != null ? motionEvent.getEventTime() : 0L, pointers, motionEvent);
    }
}
