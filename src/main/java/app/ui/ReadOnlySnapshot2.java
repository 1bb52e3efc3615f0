package app.ui;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot2 extends SnapshotBase {
    public final Function1 presetChanged;
    public final SnapshotBase second;

    public ReadOnlySnapshot2(long id, InvalidSet invalidSet, Function1 readObserver, SnapshotBase parent) {
        super(id, invalidSet);
        this.presetChanged = readObserver;
        this.second = parent;
        parent.nestedActivated();
    }

    @Override
    public final void nestedDeactivated() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedActivated() {
        Checks.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        if (!this.bypass) {
            long id = this.bypassLabel;
            SnapshotBase parent = this.second;
            if (id != parent.snapshotId()) {
                closeAndReleasePin();
            }
            parent.nestedDeactivated();
            this.bypass = true;
            synchronized (Registry.LOCK) {
                releasePinLocked();
            }
        }
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        return new ReadOnlySnapshot2(this.bypassLabel, this.invalid, Registry.mergeObservers(readObserver, this.presetChanged, true), this.second);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.presetChanged;
    }

    @Override
    public final void recordModified(TrackedState state) {
        RegistryEntry entry = Registry.DEFAULT;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
    }
}
