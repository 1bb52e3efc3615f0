package app.ui;

/**
 * A state object of the snapshot system (Compose's {@code StateObject}): it reports its reads and
 * writes to {@link SnapshotRegistry}, and snapshots record it as modified.
 */
public interface TrackedState {
}
