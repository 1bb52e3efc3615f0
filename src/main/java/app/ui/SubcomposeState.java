package app.ui;

/** The compositions of a subcompose layout: its root node, its slots, and how many children the root had last. */
public class SubcomposeState {
    public final TreeNode root;
    public final SlotMap slots;
    public int knownChildCount;

    public SubcomposeState(TreeNode root, SlotMap slots) {
        this.root = root;
        this.slots = slots;
    }
}
