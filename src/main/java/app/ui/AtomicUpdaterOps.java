/*
 * Implements the BandBuilder operations with AtomicReferenceFieldUpdaters passed in by the caller.
 * The compare-and-set methods act on a QueueState's state, head and value fields, and the setters
 * write a Waiter's thread and next fields with lazySet. SyncStateUpdater offers the same
 * operations using the QueueState's monitor instead of updaters.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterOps extends BandBuilder {
    /**
     * Each updater must target the field its name suggests, and the constructor takes them in
     * thread, next, head, state, value order, so swapped arguments would update the wrong field.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterOps(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Replaces the expected state with the sentinel state.
    @Override
    public final boolean compareAndSetState(QueueState atomicRef, MarkerState expect) {
        MarkerState update = MarkerState.SENTINEL;
        boolean updated;
        // Retries while the field still holds expect (compared by identity). It returns false once
        // another thread has stored a different value, and true on the first successful swap to
        // SENTINEL.
        do {
            updated = stateUpdater.compareAndSet(atomicRef, expect, update);
            if (updated) {
                return true;
            }
        } while (stateUpdater.get(atomicRef) == expect);
        return false;
    }

    @Override
    public final void setThread(Waiter node, Thread update) {
        // lazySet gives an ordered write that other threads may not see at once, unlike a volatile
        // store.
        threadUpdater.lazySet(node, update);
    }

    @Override
    public final void setNext(Waiter node, Waiter update) {
        nextUpdater.lazySet(node, update);
    }

    @Override
    public final boolean compareAndSetHead(QueueState atomicRef, Waiter expect, Waiter update) {
        boolean updated;
        do {
            updated = headUpdater.compareAndSet(atomicRef, expect, update);
            if (updated) {
                return true;
            }
        } while (headUpdater.get(atomicRef) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(QueueState atomicRef, Object expect, Object update) {
        boolean updated;
        do {
            updated = valueUpdater.compareAndSet(atomicRef, expect, update);
            if (updated) {
                return true;
            }
        } while (valueUpdater.get(atomicRef) == expect);
        return false;
    }
}
