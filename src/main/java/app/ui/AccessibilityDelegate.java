package app.ui;

import android.graphics.Rect;
import android.util.SparseArray;
import java.util.Map;

/**
 * The host view's accessibility delegate as the scroll observer sees it: which virtual nodes hold
 * accessibility and input focus, the scroll ranges last reported per node, and the calls that
 * refresh the platform's view of a subtree.
 */
public abstract class AccessibilityDelegate {
    public final ActionModeHost hostView;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int inputFocusedId = Integer.MIN_VALUE;
    public NodeInfoWrapper accessibilityFocusedInfo;
    public NodeInfoWrapper inputFocusedInfo;
    public final SparseArray<AxisRange> horizontalRanges = new SparseArray<>();
    public final SparseArray<AxisRange> verticalRanges = new SparseArray<>();

    protected AccessibilityDelegate(ActionModeHost hostView) {
        this.hostView = hostView;
    }

    /** The virtual view id of a semantics node: the root stands for the host view itself (-1). */
    public abstract int toVirtualViewId(int semanticsId);

    /** The semantics nodes now on screen, by id. */
    public abstract Map currentNodes();

    /** The bounds of a node on the screen. */
    public abstract Rect boundsInScreen(SemanticsEntry node);

    /** Tells the platform that the subtree under a layout node changed. */
    public abstract void notifySubtreeChanged(TreeNode layoutNode);
}
