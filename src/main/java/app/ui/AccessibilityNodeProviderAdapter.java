package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a tree of layout nodes to accessibility as virtual views: each node whose modifiers
 * give it semantics becomes a virtual view (its id is the node's semantics id) with its text or
 * content description, whether it can be clicked or checked, its bounds, and the nearest such
 * nodes below it as children. Made over a {@link TaggedHolder} compat provider, it forwards to it.
 * It keeps which virtual view holds accessibility focus (a screen reader's cursor) and which one a
 * touch-exploring pointer is over, and tells accessibility when they change.
 */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /** No virtual view (Compose's InvalidId). */
    private static final int NONE = Integer.MIN_VALUE;
    private final ActionModeHost host;
    private final TaggedHolder compat;
    private int accessibilityFocusedId = NONE;
    private int hoveredId = NONE;

    public AccessibilityNodeProviderAdapter(ActionModeHost host) {
        this.host = host;
        this.compat = null;
    }

    public AccessibilityNodeProviderAdapter(TaggedHolder compat) {
        this.host = null;
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        if (host == null) {
            return null;
        }
        if (virtualViewId == View.NO_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(info);
            for (LayoutNode child : semanticChildren(host.getRoot())) {
                info.addChild(host, child.semanticsId);
            }
            return info;
        }
        LayoutNode node = find(host.getRoot(), virtualViewId);
        if (node == null) {
            return null;
        }
        PromptSink config = node.collectSemantics();
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
        info.setPackageName(host.getContext().getPackageName());
        info.setClassName("android.view.View");
        LayoutNode parent = semanticParent(node);
        if (parent == null) {
            info.setParent(host);
        } else {
            info.setParent(host, parent.semanticsId);
        }
        LayoutNode.Wrapper placed = node.semanticsCoordinator();
        int x = (int) (placed.rootPosition >> 32), y = (int) placed.rootPosition;
        Rect bounds = new Rect(x, y, x + placed.width, y + placed.height);
        info.setBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        info.setVisibleToUser(node.isPlaced());
        info.setAccessibilityFocused(virtualViewId == accessibilityFocusedId);
        info.addAction(virtualViewId == accessibilityFocusedId ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        info.setEnabled(config == null || config.getOrNull(SemanticsProperties.Disabled) == null);
        if (config != null) {
            CharSequence text = joined(config.getOrNull(SemanticsProperties.Text));
            if (text != null) {
                info.setText(text);
            }
            CharSequence description = joined(config.getOrNull(SemanticsProperties.ContentDescription));
            if (description != null) {
                info.setContentDescription(description);
            }
            // as Compose's: an item already selected offers no click (a reader doesn't announce it again)
            if (config.getOrNull(SemanticsActions.OnClick) != null && !Boolean.TRUE.equals(config.getOrNull(SemanticsProperties.Selected))) {
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            }
            Object toggle = config.getOrNull(SemanticsProperties.ToggleableState);
            if (toggle != null) {
                info.setCheckable(true);
                info.setChecked("On".equalsIgnoreCase(String.valueOf(toggle)));
            }
            Object selected = config.getOrNull(SemanticsProperties.Selected);
            if (selected instanceof Boolean) {
                info.setSelected((Boolean) selected);
            }
        }
        for (LayoutNode child : semanticChildren(node)) {
            info.addChild(host, child.semanticsId);
        }
        return info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        if (host == null) {
            return compat != null && compat.performAction(virtualViewId, action, arguments);
        }
        LayoutNode node = find(host.getRoot(), virtualViewId);
        if (node != null && (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS || action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS)) {
            boolean focus = action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS;
            if (focus == (accessibilityFocusedId == virtualViewId)) {
                return false;
            }
            if (focus && accessibilityFocusedId != NONE) {
                sendEvent(accessibilityFocusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
            accessibilityFocusedId = focus ? virtualViewId : NONE;
            host.invalidate();
            sendEvent(virtualViewId, focus ? AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED : AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            return true;
        }
        if (node == null || action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        PromptSink config = node.collectSemantics();
        Object click = config == null ? null : config.getOrNull(SemanticsActions.OnClick);
        boolean clicked = click instanceof AccessibilityAction && ((AccessibilityAction) click).invoke();
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED); // as Compose's, once the click ran
        return clicked;
    }

    /**
     * A touch-exploring pointer is over {@code path} (root first; empty once it left): the deepest of its
     * nodes that is a virtual view is hovered, and accessibility hears of the one it entered and left.
     */
    void onHover(List<LayoutNode> path) {
        int id = NONE;
        List<LayoutNode> views = semanticChildren(host.getRoot());
        for (LayoutNode node : path) {
            if (views.contains(node)) {
                id = node.semanticsId;
                views = semanticChildren(node);
            }
        }
        if (id != hoveredId) {
            int left = hoveredId;
            hoveredId = id;
            if (id != NONE) {
                sendEvent(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            }
            if (left != NONE) {
                sendEvent(left, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
            }
        }
    }

    /** Sends an event of {@code type} from virtual view {@code virtualViewId} up the host's parents, while accessibility is on. */
    private void sendEvent(int virtualViewId, int type) {
        ViewParent parent = host.getParent();
        if (parent == null || !host.accessibilityDelegate.accessibilityManager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(host.getContext().getPackageName());
        event.setSource(host, virtualViewId);
        parent.requestSendAccessibilityEvent(host, event);
    }

    /** Text of a list of strings or annotated texts, joined; null for none. */
    private static CharSequence joined(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            List list = (List) value;
            if (list.isEmpty()) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(list.get(i));
            }
            return text;
        }
        return String.valueOf(value);
    }

    private static boolean hasSemantics(LayoutNode node) {
        return node.collectSemantics() != null;
    }

    /**
     * The nearest nodes below {@code node} that have semantics, in order; below a node that merges its
     * descendants, only the nearest ones that merge their own (a button in a clickable card), as none
     * below one that clears them.
     */
    static List<LayoutNode> semanticChildren(LayoutNode node) {
        ArrayList<LayoutNode> result = new ArrayList<>();
        PromptSink own = node.ownSemantics();
        if (own == null || !own.excluded) {
            collectChildren(node, own != null && own.isMergingSemanticsOfDescendants, result);
        }
        return result;
    }

    private static void collectChildren(LayoutNode node, boolean mergingOnly, List<LayoutNode> result) {
        for (LayoutNode layoutNode : node.childList) {
            PromptSink config = layoutNode.ownSemantics();
            if (config != null && (!mergingOnly || config.isMergingSemanticsOfDescendants)) {
                result.add(layoutNode);
            } else if (config == null || !config.excluded) {
                collectChildren(layoutNode, mergingOnly, result);
            }
        }
    }

    /** The node whose {@link #semanticChildren} hold {@code node}, or null for the root's. */
    private static LayoutNode semanticParent(LayoutNode node) {
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            if (hasSemantics(parent) && semanticChildren(parent).contains(node)) {
                return parent;
            }
        }
        return null;
    }

    private static LayoutNode find(LayoutNode node, int semanticsId) {
        if (node.semanticsId == semanticsId) {
            return node;
        }
        for (LayoutNode child : node.childList) {
            LayoutNode found = find(child, semanticsId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
