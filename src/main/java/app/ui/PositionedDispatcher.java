package app.ui;

import java.util.ArrayList;

/**
 * Collects the onPositioned callbacks of the nodes placed in a layout pass and runs them together
 * afterwards ({@link #dispatch}); {@link #pendingCallback} is the posted task that will call it.
 */
public final class PositionedDispatcher {
    private final ArrayList<Runnable> callbacks = new ArrayList<>();
    /** The task posted to dispatch the callbacks, or null when none is pending. */
    public Object pendingCallback;

    /** Queues the callback of a node that was positioned. */
    public final void onNodePositioned(Runnable callback) {
        this.callbacks.add(callback);
    }

    /** Runs the queued callbacks, in the order their nodes were positioned; callbacks queued meanwhile run too. */
    public final void dispatch() {
        for (int i = 0; i < this.callbacks.size(); i++) {
            this.callbacks.get(i).run();
        }
        this.callbacks.clear();
    }
}
