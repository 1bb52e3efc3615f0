/*
 * Each global layout pass it receives calls owner.onLayoutChanged directly and unfiltered. The
 * listener holds owner strongly while it stays registered.
 */
package app.ui;

import android.view.ViewTreeObserver;

/**
 * Forwards global layout callbacks to its owner.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActionModeHost owner;

    public GlobalLayoutListener(ActionModeHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        owner.onLayoutChanged();
    }
}
