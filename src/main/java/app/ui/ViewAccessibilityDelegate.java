package app.ui;

import android.view.View;

/**
 * The delegate of an Android view embedded in a composition: its node info is filled by a
 * {@link SemanticsDelegate} for the layout node that holds the view.
 */
public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final SemanticsDelegate semantics;

    public ViewAccessibilityDelegate(ActionModeHost owner, LayoutNode node, ActionModeHost hostView) {
        this.semantics = new SemanticsDelegate(owner, node, hostView);
    }

    @Override
    public void initializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        semantics.initializeNodeInfo(host, nodeInfo);
    }
}
