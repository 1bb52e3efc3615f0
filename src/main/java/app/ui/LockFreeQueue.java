/*
 * Lock-free queue of Runnables built as a chain of Node segments, with the field holding the
 * current head segment. Each operation delegates to that segment. When the segment reports it can
 * take no more, the head is moved to node.next() by compare-and-set and the operation retries, so
 * competing threads never block.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile;

    public LockFreeQueue() {
        this._cur$volatile = new Node(8, false);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            Object m = atomicReferenceFieldUpdater.get(this);
            Node node = (Node) m;
            Object removeFirstOrNull = node.removeFirstOrNull();
            // REMOVED means this segment is used up and its successor must be tried.
            if (removeFirstOrNull != Node.REMOVED) {
                return removeFirstOrNull;
            }
            Node next = node.next();
            do {
                // The inner loop stops once this thread moves the head or sees that another thread
                // already has; either way the outer loop rereads the head.
                if (atomicReferenceFieldUpdater.compareAndSet(this, m, next) || atomicReferenceFieldUpdater.get(this) != m) {
                    break;
                }
            } while (true);
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            Object m = atomicReferenceFieldUpdater.get(this);
            Node node = (Node) m;
            // A true result means the segment closed in place; otherwise the head advances and
            // close is retried on the next segment.
            if (node.close()) {
                return;
            }
            Node next = node.next();
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, m, next)) {
                    break;
                } else if (atomicReferenceFieldUpdater.get(this) != m) {
                    break;
                }
            } while (true);
        }
    }

    public final int size() {
        Node node = (Node) updater.get(this);
        node.getClass();
        long j = Node.stateUpdater.get(node);
        // The packed state holds one 30-bit counter in bits 30–59 and another in bits 0–29, and
        // the size is upper minus lower, masked to 30 bits so wraparound works. For example, upper
        // 5 and lower 3 give 2, and upper 1 and lower 2^30−1 also give 2. Only the current head
        // segment is counted.
        return ((((int) ((j & 1152921503533105152L) >> 30)) - ((int) (1073741823 & j))) & 1073741823) & 1073741823;
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            Object m = atomicReferenceFieldUpdater.get(this);
            // Result 0 means the item was added (return true), 1 means advance the head and retry,
            // and 2 means rejected (return false); any other value retries without advancing.
            int addLast = ((Node) m).addLast(runnable);
            if (addLast != 0) {
                if (addLast != 1) {
                    if (addLast == 2) {
                        return false;
                    }
                } else {
                    Node next = ((Node) m).next();
                    do {
                        if (atomicReferenceFieldUpdater.compareAndSet(this, m, next)) {
                            break;
                        } else if (atomicReferenceFieldUpdater.get(this) != m) {
                            break;
                        }
                    } while (true);
                }
            } else {
                return true;
            }
        }
    }
}
