package app.ui;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * What a {@link FrameDispatcher} posts, to its Handler and to the Choreographer: whichever comes
 * first runs the queued tasks; the frame callback also runs the callbacks waiting for that frame.
 */
public final class FrameRunner implements Runnable, Choreographer.FrameCallback {
    public final FrameDispatcher dispatcher;

    public FrameRunner(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        FrameDispatcher dispatcher = this.dispatcher;
        dispatcher.handler.removeCallbacks(this);
        FrameDispatcher.drainQueue(dispatcher);
        ArrayList toRun;
        synchronized (dispatcher.lock) {
            if (!dispatcher.frameRequested) {
                return;
            }
            dispatcher.frameRequested = false;
            toRun = dispatcher.callbacks;
            dispatcher.callbacks = dispatcher.nextCallbacks;
            dispatcher.nextCallbacks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }

    @Override
    public void run() {
        FrameDispatcher dispatcher = this.dispatcher;
        FrameDispatcher.drainQueue(dispatcher);
        synchronized (dispatcher.lock) {
            if (dispatcher.callbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameRequested = false;
            }
        }
    }
}
