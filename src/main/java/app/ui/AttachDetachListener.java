/*
 * Runs the stored callback once the watched view leaves its window, unregistering itself first so
 * a later attach and detach does not run it again.
 */
package app.ui;

import android.view.View;

public final class AttachDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Scheduler callback;

    public AttachDetachListener(View view2, Scheduler callback2) {
        this.view = view2;
        this.callback = callback2;
    }

    @Override
    public final void onViewAttachedToWindow(View view2) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view2) {
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.run();
    }
}
