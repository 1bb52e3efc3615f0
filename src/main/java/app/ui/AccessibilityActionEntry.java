/*
 * Wraps an Android accessibility action together with its integer id, and builds a fixed table of
 * standard actions once, when the class loads. The first entries use power-of-two ids from 1 to
 * 2097152. The later ones pair the platform's predefined action objects with their android.R.id
 * ids, falling back to null on SDK levels that lack the action. A few of these entries are kept in
 * public constants for callers. Equality and hashing depend only on the wrapped platform action,
 * and toString names the entry through ActionNames or the action's label.
 */
package app.ui;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionEntry {
    public static final AccessibilityActionEntry ACTION_128;
    public static final AccessibilityActionEntry ACTION_4096;
    public static final AccessibilityActionEntry ACTION_64;
    public static final AccessibilityActionEntry ACTION_8192;
    public static final AccessibilityActionEntry SCROLL_DOWN;
    public static final AccessibilityActionEntry SCROLL_LEFT;
    public static final AccessibilityActionEntry SCROLL_RIGHT;
    public static final AccessibilityActionEntry SCROLL_UP;
    public final int actionId;
    public final Object platformAction;

    static {
        // Entries not assigned to a constant are built only for their constructor run; no
        // reference to them is kept in this class.
        new AccessibilityActionEntry(null, 1, null, null);
        new AccessibilityActionEntry(null, 2, null, null);
        new AccessibilityActionEntry(null, 4, null, null);
        new AccessibilityActionEntry(null, 8, null, null);
        new AccessibilityActionEntry(null, 16, null, null);
        new AccessibilityActionEntry(null, 32, null, null);
        // With a null platform action, the constructor creates new AccessibilityAction(64, null)
        // here, so the constant wraps a fresh platform object with no label.
        ACTION_64 = new AccessibilityActionEntry(null, 64, null, null);
        ACTION_128 = new AccessibilityActionEntry(null, 128, null, null);
        new AccessibilityActionEntry(null, 256, null, LayoutMathBase.class);
        new AccessibilityActionEntry(null, 512, null, LayoutMathBase.class);
        new AccessibilityActionEntry(null, 1024, null, NavigationAction.class);
        new AccessibilityActionEntry(null, 2048, null, NavigationAction.class);
        ACTION_4096 = new AccessibilityActionEntry(null, 4096, null, null);
        ACTION_8192 = new AccessibilityActionEntry(null, 8192, null, null);
        new AccessibilityActionEntry(null, 16384, null, null);
        new AccessibilityActionEntry(null, 32768, null, null);
        new AccessibilityActionEntry(null, 65536, null, null);
        new AccessibilityActionEntry(null, 131072, null, RecordBase.class);
        new AccessibilityActionEntry(null, 262144, null, null);
        new AccessibilityActionEntry(null, 524288, null, null);
        new AccessibilityActionEntry(null, 1048576, null, null);
        new AccessibilityActionEntry(null, 2097152, null, ViewAction.class);
        int i;
        Object action;

        // From here on, ids come from android.R.id resources instead of bit values, and the
        // platform's shared action objects are passed in directly.
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        i = android.R.id.accessibilityActionShowOnScreen;
        new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        i = android.R.id.accessibilityActionScrollToPosition;
        new AccessibilityActionEntry(action, i, null, ScrollToPositionAction.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
        i = android.R.id.accessibilityActionScrollUp;
        SCROLL_UP = new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
        i = android.R.id.accessibilityActionScrollLeft;
        SCROLL_LEFT = new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
        i = android.R.id.accessibilityActionScrollDown;
        SCROLL_DOWN = new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
        i = android.R.id.accessibilityActionScrollRight;
        SCROLL_RIGHT = new AccessibilityActionEntry(action, i, null, null);
        // Below SDK 29 the action is null, so the constructor falls back to new
        // AccessibilityAction(accessibilityActionPageUp, null); the entry then exists on every
        // level, with a platform action either way.
        action = (Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null;
        i = android.R.id.accessibilityActionPageUp;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null;
        i = android.R.id.accessibilityActionPageDown;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null;
        i = android.R.id.accessibilityActionPageLeft;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null;
        i = android.R.id.accessibilityActionPageRight;
        new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
        i = android.R.id.accessibilityActionContextClick;
        new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        i = android.R.id.accessibilityActionSetProgress;
        new AccessibilityActionEntry(action, i, null, SetProgressAction.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        i = android.R.id.accessibilityActionMoveWindow;
        new AccessibilityActionEntry(action, i, null, MoveWindowAction.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        i = android.R.id.accessibilityActionShowTooltip;
        new AccessibilityActionEntry(action, i, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        i = android.R.id.accessibilityActionHideTooltip;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null;
        i = android.R.id.accessibilityActionPressAndHold;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null;
        i = android.R.id.accessibilityActionImeEnter;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null;
        i = android.R.id.accessibilityActionDragStart;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null;
        i = android.R.id.accessibilityActionDragDrop;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null;
        i = android.R.id.accessibilityActionDragCancel;
        new AccessibilityActionEntry(action, i, null, null);
        action = (Build.VERSION.SDK_INT >= 33) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null;
        i = android.R.id.accessibilityActionShowTextSuggestions;
        new AccessibilityActionEntry(action, i, null, null);
        // The scroll-in-direction action is obtained through NodeInfoHelper and only on SDK 34 or
        // later; on older levels it falls back to an action built from the id.
        action =(Build.VERSION.SDK_INT >= 34)? NodeInfoHelper.scrollInDirectionAction():null;
        i = android.R.id.accessibilityActionScrollInDirection;
        new AccessibilityActionEntry(action, i, null, null);
    }

    /**
     * Builds an entry whose platform action is created from the id and the given label, which
     * toString can later show for unnamed ids.
     */
    public AccessibilityActionEntry(int i, String str) {
        this(null, i, str, null);
    }

    /**
     * Records the id, then either keeps the supplied platform action as is or creates a new
     * AccessibilityAction from the id and label when none is given.
     */
    public AccessibilityActionEntry(Object obj, int i, String str, Class cls) {
        this.actionId = i;
        if (obj == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.platformAction = obj;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionEntry)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionEntry) obj).platformAction;
        Object obj3 = this.platformAction;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = ActionNames.nameOf(this.actionId);
        if (actionName.equals("ACTION_UNKNOWN")) {
            // platformAction must be an AccessibilityNodeInfo.AccessibilityAction here, or the
            // cast throws ClassCastException.
            if (((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
                actionName = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
            }
        }
        return sb.append(actionName).toString();
    }
}
