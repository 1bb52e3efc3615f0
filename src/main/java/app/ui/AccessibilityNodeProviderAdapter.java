package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a tree of layout nodes to accessibility as virtual views: each node whose modifiers
 * give it semantics becomes a virtual view (its id is the node's semantics id) with its text or
 * content description, whether it can be clicked or checked, its bounds, and the nearest such
 * nodes below it as children. Made over a {@link TaggedHolder} compat provider, it forwards to it.
 */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    private final ActionModeHost host;
    private final TaggedHolder compat;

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
        int x = (int) (node.positionInRoot >> 32), y = (int) node.positionInRoot;
        Rect bounds = new Rect(x, y, x + node.getWidth(), y + node.getHeight());
        info.setBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        info.setVisibleToUser(node.isPlaced());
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
            if (config.getOrNull(SemanticsActions.OnClick) != null) {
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
        if (node == null || action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        PromptSink config = node.collectSemantics();
        Object click = config == null ? null : config.getOrNull(SemanticsActions.OnClick);
        return click instanceof AccessibilityAction && ((AccessibilityAction) click).invoke();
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
