/*
 * Base class owning a string-keyed registry of AutoCloseables, plus a pending collection, which
 * clear() closes together. clear() marks the registry running and closes everything under its
 * lock, then calls onCleared. A second clear() closes nothing more but still calls onCleared.
 * After clearing, addCloseable closes new resources at once instead of storing them.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final SyncState registry = new SyncState();

    /**
     * Hook for subclasses, run at the end of each clear() call, including repeated ones.
     */
    public void onCleared() {
    }

    public final void clear() {
        SyncState syncState = this.registry;
        if (syncState != null) {
            if (!syncState.running) {
                syncState.running = true;
                synchronized (syncState.lock) {
                    // Keyed entries are closed but not removed, so getCloseable can still return
                    // them after clearing; only pending is emptied.
                    for (AutoCloseable closeable : (Collection<AutoCloseable>) syncState.entries.values()) {
                        SyncState.closeQuietly(closeable);
                    }
                    Iterator iterator = syncState.pending.iterator();
                    while (iterator.hasNext()) {
                        SyncState.closeQuietly((AutoCloseable) iterator.next());
                    }
                    syncState.pending.clear();
                }
            }
        }
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        SyncState syncState = this.registry;
        if (syncState != null) {
            AutoCloseable closeable;
            synchronized (syncState.lock) {
                closeable = (AutoCloseable) syncState.entries.get(key);
            }
            return closeable;
        }
        return null;
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        SyncState syncState = this.registry;
        if (syncState != null) {
            // Already cleared: close right away instead of storing.
            if (syncState.running) {
                SyncState.closeQuietly(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (syncState.lock) {
                // Replacing a key hands back the previous resource, which is closed outside the
                // lock.
                previous = (AutoCloseable) syncState.entries.put(key, closeable);
            }
            SyncState.closeQuietly(previous);
        }
    }
}
