package app.ui;

/**
 * A lifecycle observer a screen registers for the view model (kind 0: on resume the controller
 * re-reads the output route, the sync state and restarts its job), the same observer
 * {@link LifecycleEventHandler} is under its own name; it hands each event on to one.
 */
public final class PlaybackObserver implements EventCallback {
    public final LifecycleEventHandler handler;

    public PlaybackObserver(int kind, Object target) {
        this.handler = new LifecycleEventHandler(kind, target);
    }

    @Override
    public final void accept(NodeProvider source, LifecycleEvent event) {
        this.handler.accept(source, event);
    }
}
