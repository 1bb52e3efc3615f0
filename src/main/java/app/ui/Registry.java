package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The globals of the nested snapshots ({@link StateRecord} and its kinds): the lock, the snapshot of
 * each thread, the ids of the open snapshots and the pinned ones. The app's state lives in one global
 * snapshot, {@link SnapshotRegistry}: {@link #ROOT} stands for it here, so reads and writes made in
 * any of these snapshots reach the hub.
 */
public final class Registry {
    public static final Object lock = SnapshotRegistry.lock;
    public static final Object LOCK = lock;
    /** The snapshot each thread is in (null: the global one). */
    public static final StartupManager threadSnapshot = new StartupManager(14, false);
    public static final StartupManager manager = threadSnapshot;
    public static final StartupManager global = threadSnapshot;
    /** Ids of the snapshots still open. */
    public static PersistentLongSet globalSnapshot = PersistentLongSet.EMPTY;
    public static long nextId = 2;
    /** The ids pinned by open snapshots, lowest first. */
    public static final PinnedIds idPool = new PinnedIds();
    /** Read for its class initialisation only. */
    public static final RegistryEntry DEFAULT = null;
    public static final GlobalRecord ROOT = new GlobalRecord();

    private Registry() {
    }

    public static void free(int handle) {
        idPool.free(handle);
    }

    public static void checkOpen(StateRecord snapshot) {
        if (snapshot.pending || snapshot.overwritten) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** One read observer calling both (only {@code observer} when {@code both} is false). */
    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean both) {
        if (!both) {
            parent = null;
        }
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        Function1 first = observer;
        Function1 second = parent;
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    public static Function1 mergeContexts(Function1 observer, Function1 parent, boolean both) {
        return mergeObservers(observer, parent, both);
    }

    /** A snapshot that adds {@code observer} to the reads of {@code record}, closing it with itself when asked. */
    public static StateRecord createChildRecord(StateRecord record, Function1 observer, boolean closeDelegate) {
        return new DeferredPlacement(record, observer, closeDelegate);
    }

    /** The global snapshot: reads and writes go to {@link SnapshotRegistry}. */
    public static final class GlobalRecord extends StateRecord {
        /** Its read observer. */
        public final Function1 context = state -> {
            SnapshotRegistry.notifyRead(state);
            return Unit.INSTANCE;
        };

        GlobalRecord() {
            super(1L, PersistentLongSet.EMPTY);
        }

        @Override
        public void apply() {
            SnapshotRegistry.advanceGlobal();
        }

        @Override
        public void reset() {
        }

        @Override
        public Function1 getFirst() {
            return null;
        }

        @Override
        public Function1 getNext() {
            return this.context;
        }

        @Override
        public StateRecord create(Function1 block) {
            return new ReadOnlySnapshot(Registry.nextSnapshotId(), Registry.globalSnapshot, mergeObservers(block, this.context, true));
        }

        @Override
        public void overwrite() {
            throw new IllegalStateException("Cannot dispose the global snapshot");
        }

        @Override
        public void recordModified(TrackedState state) {
            SnapshotRegistry.notifyWrite(state);
        }

        @Override
        public void release() {
        }

        @Override
        public boolean isValid() {
            return false;
        }
    }

    static long nextSnapshotId() {
        synchronized (lock) {
            long id = nextId++;
            globalSnapshot = globalSnapshot.add(id);
            return id;
        }
    }

    /** Pinned snapshot ids: a handle per pin, and the lowest pinned id. */
    public static final class PinnedIds {
        private long[] ids = new long[16];
        private boolean[] used = new boolean[16];

        public int allocate(long id) {
            for (int i = 0; i < used.length; i++) {
                if (!used[i]) {
                    used[i] = true;
                    ids[i] = id;
                    return i;
                }
            }
            int handle = used.length;
            ids = java.util.Arrays.copyOf(ids, handle * 2);
            used = java.util.Arrays.copyOf(used, handle * 2);
            used[handle] = true;
            ids[handle] = id;
            return handle;
        }

        public void free(int handle) {
            used[handle] = false;
        }

        /** The lowest pinned id, or {@code fallback} when none is pinned. */
        public long lowest(long fallback) {
            long lowest = Long.MAX_VALUE;
            for (int i = 0; i < used.length; i++) {
                if (used[i] && ids[i] < lowest) {
                    lowest = ids[i];
                }
            }
            return lowest == Long.MAX_VALUE ? fallback : lowest;
        }
    }
}
