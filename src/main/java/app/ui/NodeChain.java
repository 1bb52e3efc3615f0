package app.ui;

/**
 * The modifier nodes of a {@link LayoutNode} as one chain (Compose's {@code NodeChain}): the
 * outermost node ({@link #headNode}) links by {@code child} to the innermost, the node's sentinel
 * tail ({@link #tail}), which links back by {@code parent}. Ancestor walks start at the tail (the
 * readers name it {@link #tail} or {@link #head}); descendant walks at {@link #headNode}.
 * {@link #mask} (read through {@link #kinds}, and as the outermost node's aggregate flags) holds the
 * node kinds of the whole chain.
 */
public final class NodeChain {
    /** The innermost node (the layout node's tail), where walks towards the root start. */
    public DelegatingBase tail;
    public DelegatingBase head;
    /** The outermost node, where walks through the chain start. */
    public DelegatingBase headNode;
    public DelegatingBase tailNode;
    /** The node kinds of all the chain's nodes ({@link NodeKinds}). */
    public int mask;
    /** This chain, as its kind set. */
    public final NodeChain kinds = this;

    NodeChain(DelegatingBase tail) {
        update(tail, tail);
    }

    /** Points the chain at its outermost node {@code first} and its tail. */
    void update(DelegatingBase first, DelegatingBase tail) {
        this.tail = tail;
        this.head = tail;
        this.headNode = first;
        this.tailNode = first;
        this.mask = first.aggregateFlags;
    }

    /** Whether a node of {@code kind} (a {@link NodeKinds} mask) is in the chain. */
    public boolean has(int kind) {
        return (mask & kind) != 0;
    }
}
