package app.ui;

/** The scroll scope of a {@link DragGestureHandler}: scrolling by a delta hands it to the handler's delta callback. */
public final class DragDispatcher {
    public final DragGestureHandler handler;

    public DragDispatcher(DragGestureHandler handler) {
        this.handler = handler;
    }

    /** Scrolls by {@code delta}; what the callback consumed. */
    public final float scrollBy(float delta) {
        return this.handler.transform(delta);
    }
}
