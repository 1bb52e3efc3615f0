package app.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * The accessibility state of a composition's host view ({@link ActionModeHost#accessibilityDelegate}):
 * the accessibility manager and its enabled services (the state listeners keep them), the traversal
 * order of embedded Android views (semantics id to the id it goes before or after, -1 for none), and
 * the semantics root as the embedded views' delegate reads it.
 */
public final class ViewNode {
    public final ActionModeHost host;
    public final AccessibilityManager accessibilityManager;
    /** The enabled services, as the touch-exploration listener keeps them. */
    public List enabledServices;
    /** The enabled services, as the accessibility-state listener keeps them. */
    public List serviceList;
    public final IdMap traversalBeforeIds = new IdMap();
    public final IdMap traversalAfterIds = new IdMap();
    public final String beforeExtraKey = ViewNode.class.getName() + ".traversalBefore";
    public final String afterExtraKey = ViewNode.class.getName() + ".traversalAfter";

    public ViewNode(ActionModeHost host) {
        this.host = host;
        this.accessibilityManager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.enabledServices = this.accessibilityManager.getEnabledAccessibilityServiceList(-1);
        this.serviceList = this.enabledServices;
    }

    /** Whether the host view isn't shown, so that what it embeds isn't visible to the user either. */
    public boolean isHidden() {
        return !this.host.isShown();
    }

    /** The semantics root: the host's root layout node. */
    public SemanticsEntry getRoot() {
        return new SemanticsEntry(this.host.getRoot().semanticsId, null);
    }

    /** Puts the traversal target of node {@code id} under {@code key} into the node info's extras. */
    public void addTraversalExtra(int id, AccessibilityNodeInfo info, String key) {
        int target = (key.equals(this.beforeExtraKey) ? this.traversalBeforeIds : this.traversalAfterIds).get(id);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    /** Semantics id to semantics id; -1 where none is set. */
    public static final class IdMap extends SparseIntArray {
        @Override
        public int get(int key) {
            return get(key, -1);
        }
    }
}
