/*
 * Abstract base for a snapshot record carrying an id, an owner set of ids and a reserved slot
 * index. The constructor reserves a slot from Registry.idPool under Registry.lock whenever id is
 * non-zero. commitSafely, under the same lock, removes the id from Registry.globalSnapshot and
 * then, through the default commitInner, frees the slot. register and unlink write the current
 * value of Registry.threadSnapshot.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class StateRecord {
    public long snapshotId;
    public PersistentLongSet owner;
    public int index;
    public boolean pending;

    public abstract void apply();

    public abstract void reset();

    public abstract Function1 getFirst();

    public abstract Function1 getNext();

    public abstract StateRecord create(Function1 block);

    public abstract void overwrite();

    public abstract void recordModified(TrackedState state);

    public void commitInner() {
        releaseIndex();
    }

    public abstract void release();

    public abstract boolean isValid();

    public void commit() {
        Registry.globalSnapshot = Registry.globalSnapshot.remove(getSnapshotId());
    }

    public StateRecord(long id, PersistentLongSet owner) {
        this.owner = owner;
        this.snapshotId = id;
        StartupManager holder = Registry.threadSnapshot;
        int slot;
        if (id != 0) {
            // Use the lowest id in the owner set to reserve a slot.
            PersistentLongSet set = getOwner();
            // An overflow array supplies its first element. Otherwise the id is base plus the
            // lowest set bit of lowerWord, or of upperWord plus 64. For example, base 100 with
            // lowerWord 0b1000 gives 103. When both words are zero, the constructor's own id is
            // used.
            long[] overflow = set.overflow;
            if (overflow != null) {
                id = overflow[0];
            } else {
                long lower = set.lowerWord;
                long base = set.base;
                int numberOfTrailingZeros;
                if (lower != 0) {
                    numberOfTrailingZeros = Long.numberOfTrailingZeros(lower);
                    id = (long) numberOfTrailingZeros + base;
                } else {
                    long upper = set.upperWord;
                    if (upper != 0) {
                        base += (long) 64;
                        numberOfTrailingZeros = Long.numberOfTrailingZeros(upper);
                        id = (long) numberOfTrailingZeros + base;
                    }
                }
            }
            synchronized (Registry.lock) {
                slot = Registry.idPool.allocate(id);
            }
        } else slot = -1;
        // Stays -1 when id is 0, meaning no slot was reserved.
        index = slot;
    }

    public static void register(StateRecord x) {
        StartupManager holder = Registry.threadSnapshot;
        holder.setCurrentValue(x);
    }

    /**
     * Makes this record the thread's current value and returns the one it replaced, which register
     * can later put back.
     */
    public final StateRecord unlink() {
        StartupManager holder = Registry.threadSnapshot;
        StateRecord x = (StateRecord) holder.getCurrentValue();
        holder.setCurrentValue(this);
        return x;
    }

    public final void commitSafely() {
        synchronized (Registry.lock) {
            commit();
            commitInner();
        }
    }

    /**
     * Guarded by the -1 sentinel, so repeated calls free the slot at most once.
     */
    public final void releaseIndex() {
        int idx = index;
        if (idx >= 0) {
            Registry.free(idx);
            index = -1;
        }
    }

    /**
     * The default count is 0 and setWriteCount throws, so a subclass that tracks writes has to
     * override both.
     */
    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void setSnapshotId(long id) {
        this.snapshotId = id;
    }

    public long getSnapshotId() {
        return this.snapshotId;
    }

    public PersistentLongSet getOwner() {
        return this.owner;
    }

    public void setOwner(PersistentLongSet owner) {
        this.owner = owner;
    }

    /** Set once this snapshot is disposed through a transparent observer. */
    public boolean overwritten;

    /** Releases the id this snapshot pins. */
    public void discard() {
        synchronized (Registry.lock) {
            releaseIndex();
        }
    }

    /** Records the state modified in this snapshot. */
    public void setNext(NextRecord next) {
        recordModified(next);
    }

    /** The read observer. */
    public final Function1 oo() {
        return getNext();
    }

    public final Function1 observer() {
        return getNext();
    }
}
