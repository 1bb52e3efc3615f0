package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment of a lock-free list of cells (kotlinx's {@code Segment}): semaphores and mutexes keep their waiters
 * in these. Once every cell is cleaned (cancelled or done) the segment unlinks itself.
 */
public abstract class BlockNode extends LinkedNode {
    public static final AtomicIntegerFieldUpdater CLEANED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BlockNode.class, "cleaned$volatile");

    public final long id;
    private volatile int cleaned$volatile;

    public BlockNode(long id, BlockNode prev, int pointers) {
        super(prev);
        this.id = id;
    }

    /** How many cells the segment holds. */
    public abstract int segmentSize();

    /** The waiter in cell {@code index} was cancelled ({@code cause}): cleans the cell. */
    public final void onCancellation(int index, Throwable cause, CompositionRef context) {
        onCancellation(index, context);
    }

    /** Cleans cell {@code index} after its waiter was cancelled (subclasses override this or {@link #clearSlot}). */
    public void onCancellation(int index, CompositionRef context) {
        clearSlot(index, context);
    }

    /** Marks cell {@code index} cancelled; a segment that overrides {@link #onCancellation(int, CompositionRef)} has nothing more to do here. */
    public void clearSlot(int index, CompositionRef context) {
    }

    /** One more cell is cleaned: the segment leaves the list when all are. */
    public final void onSlotCleaned() {
        if (CLEANED_UPDATER.incrementAndGet(this) == segmentSize()) {
            removeNode();
        }
    }

    @Override
    public boolean isRemoved() {
        return CLEANED_UPDATER.get(this) == segmentSize() && getNext() != null;
    }
}
