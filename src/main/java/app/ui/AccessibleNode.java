package app.ui;

/** A semantics node: the layout node it was built from. */
public class AccessibleNode {
    public final TreeNode layoutNode;

    public AccessibleNode(TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
