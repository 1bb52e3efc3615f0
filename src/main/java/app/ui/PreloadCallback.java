/*
 * Handles the outcome of a metadata load for StateHolder9, and an error goes to the owning
 * NativeTextIndexer. On success it builds a StartupManager from the metadata, pre-matches each
 * emoji sequence from a set and stores the manager as primary. It then moves the indexer's pending
 * callbacks into a batch posted to its handler.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class PreloadCallback extends ScopeProvider {
    public final StateHolder9 this$0;

    public PreloadCallback(StateHolder9 stateHolder9) {
        this.this$0 = stateHolder9;
    }

    @Override
    public final void onError(Throwable th) {
        this.this$0.owner.reportError(th);
    }

    @Override
    public final void onSuccess(VectorAnimation metadata) {
        StateHolder9 stateHolder9 = this.this$0;
        stateHolder9.secondary = metadata;
        VectorAnimation metadata2 = stateHolder9.secondary;
        NativeTextIndexer indexer = stateHolder9.owner;
        EmptyMarker emptyMarker = indexer.marker;
        SupportChecker checker = indexer.context;
        // API 34 and later take IntArraySets.createSet(); older versions load the set through
        // UiHelpers.
        Set setLoadEmojiConsistencySet = Build.VERSION.SDK_INT >= 34 ? IntArraySets.createSet() : UiHelpers.loadEmojiConsistencySet();
        StartupManager startupManager = new StartupManager();
        startupManager.store = emptyMarker;
        startupManager.factory = metadata2;
        startupManager.context = checker;
        if (!setLoadEmojiConsistencySet.isEmpty()) {
            for (int[] iArr : (Set<int[]>) setLoadEmojiConsistencySet) {
                // Each int[] holds code points, and this String constructor turns them into the
                // matching characters.
                String str = new String(iArr, 0, iArr.length);
                Payload payload = new Payload(0, str);
                startupManager.matchEmoji(str, 0, str.length(), 1, true, payload);
            }
        }
        stateHolder9.primary = startupManager;
        NativeTextIndexer indexer2 = stateHolder9.owner;
        indexer2.getClass();
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) indexer2.lock).writeLock().lock();
        try {
            indexer2.revision = 1;
            arrayList.addAll(indexer2.pending);
            indexer2.pending.clear();
        } finally {
            ((ReadWriteLock) indexer2.lock).writeLock().unlock();
        }
        Handler handler = indexer2.handler;
        int revision = indexer2.revision;
        // The batch is posted after unlocking, so the callbacks run later on the handler's thread,
        // not under the lock.
        handler.post(new PendingCallbackRunnable(arrayList, revision, null));
    }
}
