/*
 * Fills the platform accessibility info for one layout node shown inside a host view. Platform
 * defaults are set first, then the node is marked invisible if the owner's accessibility node is
 * hidden, its virtual parent is set to the nearest semantics ancestor, and traversal-before and
 * traversal-after links are added when the owner has them for this node's semantics id.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsDelegate extends AccessibilityDelegateBase {
    public final ActionModeHost owner;
    public final LayoutNode node;
    public final ActionModeHost hostView;

    public SemanticsDelegate(ActionModeHost owner, LayoutNode node, ActionModeHost hostView) {
        this.owner = owner;
        this.node = node;
        this.hostView = hostView;
    }

    @Override
    public final void initializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        AccessibilityNodeInfo info = nodeInfo.provider;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info);
        ActionModeHost s = this.owner;
        ViewNode accessibility = s.accessibilityDelegate;
        if (accessibility.isHidden()) {
            info.setVisibleToUser(false);
        }
        LayoutNode content = this.node;
        LayoutNode parent = content.getParent();
        Integer valueOf = null;
        // Walk up to the nearest ancestor that carries semantics.
        while (true) {
            if (parent != null) {
                if (!parent.nodes.has(8)) {
                    parent = parent.getParent();
                } else {
                    break;
                }
            } else {
                parent = null;
                break;
            }
        }
        if (parent != null) {
            valueOf = parent.semanticsId;
        }
        // -1 means no virtual parent, so the host view itself becomes the parent; this covers both
        // a missing semantics ancestor and an ancestor that is the semantics root, so an ancestor
        // id equal to the root id still gives -1.
        int i = -1;
        if (valueOf != null) {
            SemanticsEntry root = s.getSemanticsOwner().getRoot();
            if (valueOf.intValue() != root.id) {
                i = valueOf.intValue();
            }
        }
        ActionModeHost parentView = this.hostView;
        nodeInfo.parentVirtualId = i;
        info.setParent(parentView, i);
        int i2 = content.semanticsId;
        // Both lookups give -1 when no ordering is set for this id; a target that is a hosted
        // Android view is linked directly, otherwise as a virtual child of the host, and the
        // matching key is then recorded as an extra.
        int i3 = accessibility.traversalBeforeIds.get(i2);
        if (i3 != -1) {
            HostedView view = BandBuilder.findView(s.getAndroidViewsHandler$ui_release(), i3);
            if (view != null) {
                info.setTraversalBefore(view);
            } else {
                info.setTraversalBefore(parentView, i3);
            }
            ActionModeHost.addTraversalExtra(s, i2, info, accessibility.beforeExtraKey);
        }
        int i4 = accessibility.traversalAfterIds.get(i2);
        if (i4 != -1) {
            HostedView view2 = BandBuilder.findView(s.getAndroidViewsHandler$ui_release(), i4);
            if (view2 != null) {
                info.setTraversalAfter(view2);
            } else {
                info.setTraversalAfter(parentView, i4);
            }
            ActionModeHost.addTraversalExtra(s, i2, info, accessibility.afterExtraKey);
        }
    }
}
