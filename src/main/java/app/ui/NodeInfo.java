package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility info of one node as a node provider hands it out (androidx's
 * {@code AccessibilityNodeInfoCompat}); {@link NodeInfoWrapper} is the one the delegate fills.
 */
public abstract class NodeInfo {
    /** The platform info. */
    public abstract AccessibilityNodeInfo unwrap();
}
