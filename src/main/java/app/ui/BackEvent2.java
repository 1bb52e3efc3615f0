package app.ui;

import android.window.BackEvent;

/** One step of a back gesture: where the touch is, how far the swipe has gone, and from which edge. */
public final class BackEvent2 {
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEvent2(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public BackEvent2(BackEvent event) {
        this(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge());
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + '}';
    }
}
