package app.ui;

/** Holds the root of a tree of pointer-input handlers. */
public class NodeHolder {
    public final HandlerNode root;

    public NodeHolder(HandlerNode root) {
        this.root = root;
    }
}
