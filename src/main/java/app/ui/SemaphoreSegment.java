/*
 * A linked block of SEGMENT_SIZE atomic slots with a long id; clearing a slot overwrites it with
 * the CANCELLED marker and then notifies the base class through onSlotCleaned.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends BlockNode {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final void clearSlot(int i, CompositionRef context) {
        Payload marker = SemaphoreConstants.CANCELLED;
        // context is not used here; the atomic write is visible to other threads before
        // onSlotCleaned runs.
        this.slots.set(i, marker);
        onSlotCleaned();
    }

    @Override
    public final int segmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
