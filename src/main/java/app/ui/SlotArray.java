/*
 * A segment of slots in which slot i owns two cells of an atomic array: cell 2i holds its state
 * and cell 2i+1 its waiter. Waiter changes go through compareAndSetSlot. onCancellation moves a
 * registered waiter to a done marker, clears the state and releases the slot. releaseSlot can
 * report the slot's global index, id times SEGMENT_SIZE plus i, to the parent Tracker before
 * calling onSlotCleaned.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray extends BlockNode {
    public final Tracker parent;

    public final AtomicReferenceArray slots;

    public SlotArray(long l, SlotArray slotArray, Tracker queue, int indexInParent) {
        super(l, slotArray, indexInParent);
        this.parent = queue;
        // Twice SEGMENT_SIZE cells, giving one state cell and one waiter cell per slot.
        this.slots = new AtomicReferenceArray(SlotConfig.SEGMENT_SIZE * 2);
    }

    /**
     * Arguments are the expected value, the slot index and the new value; only the waiter cell is
     * touched.
     */
    public final boolean compareAndSetSlot(Object obj, int i, Object obj2) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        int i2 = (i * 2) + 1;
        // A failed swap is retried only while the cell still holds the expected value; any other
        // value returns false.
        while (!atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
            if (atomicReferenceArray.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getWaiter(int i) {
        return this.slots.get((i * 2) + 1);
    }

    /**
     * The parent must be non-null when z is true; e.g. segment id 2 with SEGMENT_SIZE 32 and slot
     * 5 reports 69.
     */
    public final void releaseSlot(int i, boolean z) {
        if (z) {
            Tracker queue = this.parent;
            NullChecks.checkNotNull(queue);
            queue.onSlotReleased((this.id * SlotConfig.SEGMENT_SIZE) + i);
        }
        onSlotCleaned();
    }

    public final void setState(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setWaiter(int i, Payload obj) {
        this.slots.set((i * 2) + 1, obj);
    }

    @Override
    public final void onCancellation(int i, CompositionRef compositionRef) {
        // Indices at or above SEGMENT_SIZE name slot i minus SEGMENT_SIZE with z set, e.g. 35 with
        // size 32 means slot 3; z chooses DONE over DONE_WAITER and skips the parent report.
        boolean z = i >= SlotConfig.SEGMENT_SIZE;
        if (z) {
            i -= SlotConfig.SEGMENT_SIZE;
        }
        int i2 = i;
        Object obj = this.slots.get(i2 * 2);
        while (true) {
            Object obj2 = getWaiter(i2);
            // A live waiter is swapped for a done marker; if another thread changes it first, the
            // loop reads it again and decides afresh.
            if ((obj2 instanceof ContentRenderer4) || (obj2 instanceof WaiterEbHolder)) {
                if (compareAndSetSlot(obj2, i2, z ? SlotConfig.DONE : SlotConfig.DONE_WAITER)) {
                    setState(i2, null);
                    // Only the lower-half case reports the release to the parent.
                    releaseSlot(i2, !z);
                    if (z) {
                        NullChecks.checkNotNull(this.parent);
                        return;
                    }
                    return;
                }
            } else if (obj2 != SlotConfig.DONE && obj2 != SlotConfig.DONE_WAITER) {
                boolean z3 = true;
                // An interrupted marker keeps the loop spinning until another thread replaces it.
                if (obj2 == SlotConfig.INTERRUPTED || obj2 == SlotConfig.INTERRUPTED_WAITER) {
                    continue;
                } else if (obj2 != SlotConfig.CANCELLED && obj2 != SlotConfig.CANCELLED_WAITER && obj2 != SlotConfig.CANCEL_CLEARED) {
                    z3 = false;
                }
                // Cancelled markers end the call quietly; any other value breaks the slot's
                // invariant and throws.
                if (!z3) {
                    throw new IllegalStateException(("unexpected state: " + obj2).toString());
                }
                return;
            } else {
                // The waiter is already done, so only the state cell is cleared, with no release.
                setState(i2, null);
                if (z) {
                    NullChecks.checkNotNull(this.parent);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final int segmentSize() {
        return SlotConfig.SEGMENT_SIZE;
    }
}
