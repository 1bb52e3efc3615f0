/*
 * Refreshes a ViewNode's cached list of enabled accessibility services whenever touch exploration
 * is switched on or off.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ViewNode manager;

    public TouchExplorationListener(ViewNode manager) {
        this.manager = manager;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ViewNode node = this.manager;
        // Mask -1 sets every feedback bit, so services of all feedback types are listed.
        node.enabledServices = node.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
