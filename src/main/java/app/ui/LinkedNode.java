/*
 * Models a node of a doubly linked list whose next and prev links are read and written through
 * atomic field updaters, with compare-and-set on prev links. A next link equal to
 * BandBuilder.CLOSED counts as no successor. Subclasses decide when a node is removed, and
 * removeNode splices the nearest live neighbours together, restarting when a neighbour gets
 * removed during the splice.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next$volatile");

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * Only prev is set here. Next starts null, so getNext returns null and removeNode does nothing
     * until a successor is linked.
     */
    public LinkedNode(BlockNode blockNode) {
        this._prev$volatile = blockNode;
    }

    public final LinkedNode getNext() {
        Object next = NEXT_UPDATER.get(this);
        if (next == BandBuilder.CLOSED) {
            return null;
        }
        return (LinkedNode) next;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    // Links the nearest live predecessor and successor to each other, retrying while either of them is removed meanwhile.
    public final void removeNode() {
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = PREV_UPDATER;
            LinkedNode linkedNode = (LinkedNode) atomicReferenceFieldUpdater.get(this);
            // Walks back past removed predecessors; the result is null when no live one remains.
            while (linkedNode != null && linkedNode.isRemoved()) {
                linkedNode = (LinkedNode) atomicReferenceFieldUpdater.get(linkedNode);
            }
            LinkedNode next = getNext();
            Preconditions.checkNotNull(next);
            // Walks forward past removed successors, but stops at a removed node that has no
            // successor.
            while (next.isRemoved()) {
                LinkedNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(next);
                // A cleared prev (null) stays null; otherwise it is pointed at the live
                // predecessor.
                LinkedNode newPrev = obj == null ? null : linkedNode;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(next, obj, newPrev)) {
                        if (linkedNode != null) {
                            NEXT_UPDATER.set(linkedNode, next);
                        }
                        // If either neighbour was removed while linking, the splice may be stale,
                        // so the whole search restarts.
                        if (next.isRemoved() && next.getNext() != null || linkedNode != null && linkedNode.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(next) == obj);
            }
        }
    }
}
