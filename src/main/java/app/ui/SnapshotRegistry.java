package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The global snapshot of the app's state objects. A state object reports each read with
 * {@link #notifyRead} (heard by the composition being composed on this thread) and each write with
 * {@link #notifyWrite}; written states gather in {@link #modified} until {@link #advanceGlobal()}
 * sends them to the apply observers (the {@link Scheduler}s), which recompose whoever read them.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final SnapshotRegistry globalState = new SnapshotRegistry();
    static final ThreadLocal<ArrayList<Function1>> readObservers = ThreadLocal.withInitial(ArrayList::new);
    static final ArrayList<Function2> applyObservers = new ArrayList<>();
    static Handler mainHandler;
    static boolean advanceScheduled;
    private static final Runnable ADVANCE = SnapshotRegistry::advanceGlobal;

    /** The states written since the last apply notification, or null when there are none. */
    public ObjectSet modified;

    public static SnapshotRegistry currentSnapshot() {
        return globalState;
    }

    /** Lets a composition hear the reads made on this thread until {@link #popReadObserver()}. */
    public static void pushReadObserver(Function1 observer) {
        readObservers.get().add(observer);
    }

    public static void popReadObserver() {
        ArrayList<Function1> observers = readObservers.get();
        observers.remove(observers.size() - 1);
    }

    /** Runs {@code block} without reporting its reads to the composition being composed. */
    public static Object withoutReadObservation(kotlin.jvm.functions.Function0 block) {
        ArrayList<Function1> observers = readObservers.get();
        ArrayList<Function1> saved = new ArrayList<>(observers);
        observers.clear();
        try {
            return block.invoke();
        } finally {
            observers.addAll(saved);
        }
    }

    /** A state object was read. */
    public static void notifyRead(Object state) {
        ArrayList<Function1> observers = readObservers.get();
        if (!observers.isEmpty()) {
            observers.get(observers.size() - 1).invoke(state);
        }
    }

    /** A state object was written: its readers hear of it when the global snapshot advances. */
    public static void notifyWrite(Object state) {
        boolean schedule;
        synchronized (lock) {
            ObjectSet set = globalState.modified;
            if (set == null) {
                set = new ObjectSet();
                globalState.modified = set;
            }
            set.add(state);
            if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
                advanceScheduled = false;
            }
            // a post the main looper dropped (a reset of its queue, as Robolectric's between tests) would leave the flag set
            schedule = (!advanceScheduled || !mainHandler.hasCallbacks(ADVANCE)) && !applyObservers.isEmpty();
            if (schedule) {
                advanceScheduled = true;
            }
        }
        if (schedule) {
            mainHandler.post(ADVANCE);
        }
    }

    /** Registers an observer of applied changes: it hears the set of written states. */
    public static Runnable registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            applyObservers.add(observer);
        }
        return () -> {
            synchronized (lock) {
                applyObservers.remove(observer);
            }
        };
    }

    /** Sends the states written so far to the apply observers. */
    public static void advanceGlobal() {
        ObjectSet changed;
        ArrayList<Function2> observers;
        synchronized (lock) {
            advanceScheduled = false;
            changed = globalState.modified;
            globalState.modified = null;
            observers = new ArrayList<>(applyObservers);
        }
        if (changed == null || !changed.isNotEmpty()) {
            return;
        }
        Set values = toSet(changed);
        for (Function2 observer : observers) {
            observer.invoke(values, globalState);
        }
    }

    /** Sends the writes made while applying changes, so that whoever read them recomposes. */
    public final void notifyInitialized() {
        boolean pending;
        synchronized (lock) {
            pending = modified != null && modified.isNotEmpty();
        }
        if (pending) {
            advanceGlobal();
        }
    }

    static Set toSet(ObjectSet set) {
        HashSet<Object> result = new HashSet<>();
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        int last = metadata.length - 2;
        if (last < 0) {
            return result;
        }
        for (int group = 0; ; group++) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                int slots = 8 - (~(group - last) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    if ((word & 0xffL) < 128L) {
                        result.add(elements[(group << 3) + slot]);
                    }
                    word >>= 8;
                }
                if (slots != 8) {
                    break;
                }
            }
            if (group == last) {
                break;
            }
        }
        return result;
    }
}
