/*
 * Keeps two links: right, to the node currently chosen for a key, and left, as a fallback. update
 * resolves right again for a key, keeping it when it still matches or else searching ancestors. It
 * then enters the newly chosen node with pushLeft and update, and calls detachChildren on the node
 * being replaced. attach and detach flip active, and clear drops both links.
 */
package app.ui;

public final class OrderedNode extends DelegatingBase implements KeyedTraversableNode, Listener2 {
    public long priority;
    public OrderedNode left;
    public OrderedNode right;
    /** Whether the node is in a tree (drag-and-drop traversals skip detached ones). */
    public boolean active;

    @Override
    public final void attach() {
        this.active = true;
    }

    @Override
    public final void detach() {
        this.active = false;
    }

    @Override
    public final void setPriority(long priority) {
        this.priority = priority;
    }

    @Override
    public final void clear() {
        this.left = null;
        this.right = null;
    }

    public final boolean contains(TaggedHolder key) {
        // Asks right first and left only when right is null; with neither link it answers false.
        OrderedNode right = this.right;
        if (right == null) {
            OrderedNode left = this.left;
            if (left != null) {
                return left.contains(key);
            }
            return false;
        }
        return right.contains(key);
    }

    /**
     * Clears depth first, left then right, and then drops only the right link; left is kept.
     */
    public final void detachChildren(TaggedHolder key) {
        OrderedNode left = this.left;
        if (left != null) {
            left.detachChildren(key);
        }
        OrderedNode right = this.right;
        if (right != null) {
            right.detachChildren(key);
        }
        this.right = null;
    }

    @Override
    public final Object provideValue() {
        return ChatHelper.INSTANCE_7;
    }

    public final void pushLeft(TaggedHolder key) {
        // Passes the call down left when present, otherwise right; a node with no links does
        // nothing.
        OrderedNode left = this.left;
        if (left == null) {
            OrderedNode right = this.right;
            if (right != null) {
                right.pushLeft(key);
                return;
            }
            return;
        }
        left.pushLeft(key);
    }

    public final void pushRight(TaggedHolder key) {
        // Same descent as pushLeft: left first, then right.
        OrderedNode left = this.left;
        if (left == null) {
            OrderedNode right = this.right;
            if (right != null) {
                right.pushRight(key);
                return;
            }
            return;
        }
        left.pushRight(key);
    }

    public final void update(TaggedHolder key) {
        OrderedNode provider6;
        OrderedNode orderedNode = this.right;
        // The current right is kept when it still matches the key's node. Otherwise, with
        // Flags.enabled, ancestors are visited and the callback stores any match in the ref; with
        // the flag off the result is null.
        if (orderedNode != null && CompositeKeyHash.matches(orderedNode, Preconditions.nodeOf(key))) {
            provider6 = orderedNode;
        } else {
            KeyedTraversableNode found;
            if (!Flags.enabled) {
                found = null;
            } else {
                LocalObjectRef callback2 = new LocalObjectRef(0);
                UiHelpers3.visitAncestors(this, new Measurer3(callback2, this, key, 6));
                found = (KeyedTraversableNode) callback2.value;
            }
            provider6 = (OrderedNode) found;
        }
        // A target is found where none existed: the new node is entered (pushLeft, then update)
        // and the left fallback is detached.
        if (provider6 != null && orderedNode == null) {
            provider6.pushLeft(key);
            provider6.update(key);
            OrderedNode orderedNode2 = this.left;
            if (orderedNode2 != null) {
                orderedNode2.detachChildren(key);
            }
        } else {
            if (provider6 != null || orderedNode == null) {
                // Same node, or both null: only an update is passed down, to right if present, or
                // else to left.
                if (Preconditions.areEqual(provider6, orderedNode)) {
                    if (provider6 != null) {
                        provider6.update(key);
                    } else {
                        OrderedNode orderedNode3 = this.left;
                        if (orderedNode3 != null) {
                            orderedNode3.update(key);
                        }
                    }
                } else {
                    // Different targets: the new one is entered before the old one is detached.
                    if (provider6 != null) {
                        provider6.pushLeft(key);
                        provider6.update(key);
                    }
                    if (orderedNode != null) {
                        orderedNode.detachChildren(key);
                    }
                }
            } else {
                // The target is lost: the left fallback is entered and the old right is detached.
                OrderedNode orderedNode4 = this.left;
                if (orderedNode4 != null) {
                    orderedNode4.pushLeft(key);
                    orderedNode4.update(key);
                }
                orderedNode.detachChildren(key);
            }
        }
        // right always ends as the node chosen above, null included.
        this.right = provider6;
    }
}
