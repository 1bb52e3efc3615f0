/*
 * Read-only snapshot nested in a parent StateRecord, built with the given id and invalid set.
 * Reads go to readObserver, and any attempt to write a state throws. overwrite disposes it once:
 * it commits if its id differs from the parent's, calls apply on the parent, and releases its
 * index under the registry lock. create makes another nested snapshot over the same parent with
 * merged observers. apply and release are unsupported.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NestedReadOnlySnapshot extends StateRecord {
    public final Function1 presetChanged;
    public final StateRecord second;

    public NestedReadOnlySnapshot(long id, PersistentLongSet invalidSet, Function1 readObserver, StateRecord parent) {
        super(id, invalidSet);
        this.presetChanged = readObserver;
        this.second = parent;
        // Construction calls release on the parent, and overwrite later calls apply on it.
        parent.release();
    }

    @Override
    public final void apply() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override
    public final void release() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override
    public final void overwrite() {
        // pending makes a second overwrite do nothing.
        if (!this.pending) {
            long id = this.snapshotId;
            StateRecord parent = this.second;
            if (id != parent.getSnapshotId()) {
                commitSafely();
            }
            parent.apply();
            this.pending = true;
            synchronized (Registry.LOCK) {
                releaseIndex();
            }
        }
    }

    @Override
    public final Function1 getFirst() {
        return null;
    }

    @Override
    public final StateRecord create(Function1 readObserver) {
        // Merges the new observer with this snapshot's observer, so both see reads made in the
        // child.
        return new NestedReadOnlySnapshot(this.snapshotId, this.owner, Registry.mergeObservers(readObserver, this.presetChanged, true), this.second);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getNext() {
        return this.presetChanged;
    }

    @Override
    public final void recordModified(TrackedState state) {
        RegistryEntry entry = Registry.DEFAULT;
        // Writes are rejected no matter which state is passed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void reset() {
    }
}
