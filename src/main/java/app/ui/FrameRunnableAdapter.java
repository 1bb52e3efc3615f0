/*
 * Adapts a Runnable to a Choreographer frame callback, running it when the frame arrives and
 * ignoring the frame time.
 */
package app.ui;

import android.view.Choreographer;

public final class FrameRunnableAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameRunnableAdapter(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(final long n) {
        this.runnable.run();
    }
}
