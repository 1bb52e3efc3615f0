package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate that views take through {@link AccessibilityHelper}: {@link #bridge} is
 * the platform delegate that forwards node-info requests to {@link #initializeNodeInfo}, and
 * {@link #delegate} the platform's default behaviour that implementations build on.
 */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new Bridge(this);

    /** Fills the node info of {@code host}; the default leaves it as the platform does. */
    public void initializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.provider);
    }

    public boolean performAction(View host, int action, Bundle arguments) {
        return delegate.performAccessibilityAction(host, action, arguments);
    }

    static final class Bridge extends View.AccessibilityDelegate {
        final AccessibilityDelegateBase compat;

        Bridge(AccessibilityDelegateBase compat) {
            this.compat = compat;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            compat.initializeNodeInfo(host, new NodeInfoWrapper(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            return compat.performAction(host, action, arguments);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return compat.delegate.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
