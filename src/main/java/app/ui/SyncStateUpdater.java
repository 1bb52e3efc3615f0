/*
 * Implements the BandBuilder operations with plain field access guarded by the QueueState's own
 * monitor. Each compare-and-set checks the current field by identity and writes the new value
 * under the lock. The Waiter setters write directly to the Waiter's volatile fields without
 * locking.
 */
package app.ui;

public final class SyncStateUpdater extends BandBuilder {
    // Replaces the expected state with the sentinel state.
    @Override
    public final boolean compareAndSetState(QueueState atomicRef, MarkerState expect) {
        MarkerState update = MarkerState.SENTINEL;
        // Locking on the QueueState keeps the check and the write of one instance from
        // interleaving with any other compare-and-set made on it through this class.
        synchronized (atomicRef) {
            if (atomicRef.state != expect) {
                return false;
            }
            atomicRef.state = update;
            return true;
        }
    }

    @Override
    public final void setThread(Waiter node, Thread update) {
        // Plain assignment to a volatile field, so the write is seen at once by other threads
        // reading it.
        node.thread = update;
    }

    @Override
    public final void setNext(Waiter node, Waiter update) {
        node.next = update;
    }

    @Override
    public final boolean compareAndSetHead(QueueState atomicRef, Waiter expect, Waiter update) {
        synchronized (atomicRef) {
            // Identity comparison: an equal but distinct Waiter does not match.
            if (atomicRef.waiters != expect) {
                return false;
            }
            atomicRef.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(QueueState atomicRef, Object expect, Object update) {
        synchronized (atomicRef) {
            if (atomicRef.value != expect) {
                return false;
            }
            atomicRef.value = update;
            return true;
        }
    }
}
