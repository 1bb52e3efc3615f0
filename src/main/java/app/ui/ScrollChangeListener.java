/*
 * Forwards each view-tree scroll change to the host's updateScrollPosition.
 */
package app.ui;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ActionModeHost host;

    public ScrollChangeListener(ActionModeHost actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public final void onScrollChanged() {
        this.host.updateScrollPosition();
    }
}
