package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info as the delegate fills it (androidx's {@code AccessibilityNodeInfoCompat}), with the virtual id of its parent. */
public final class NodeInfoWrapper extends NodeInfo {
    public final AccessibilityNodeInfo info;
    /** The same info, as the platform delegate is handed it. */
    public final AccessibilityNodeInfo provider;
    public int parentVirtualId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
        this.provider = info;
    }

    @Override
    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
