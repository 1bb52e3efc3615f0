package app.ui;

import android.view.MotionEvent;

import java.util.ArrayList;

/** One pointer input event: its time, the data of each pointer, and the motion event it came from. */
public final class SavedStateBacking {
    public final long uptime;
    public final ArrayList items;
    public final MotionEvent motionEvent;

    public SavedStateBacking(long uptime, ArrayList items, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.items = items;
        this.motionEvent = motionEvent;
    }
}
