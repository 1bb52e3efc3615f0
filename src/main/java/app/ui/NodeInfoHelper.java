/*
 * Static wrappers over AccessibilityNodeInfo calls for data sensitivity, window bounds and
 * container title, plus access to the scroll-in-direction action constant.
 */
package app.ui;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoHelper {
    public static boolean isDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    /**
     * Fills the caller's Rect in place rather than returning a new one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect) {
        info.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
