/*
 * Per-frame callback of a scheduler. Given a frame time, it first sends the frame to the
 * scheduler's frame clock when a frame is pending, and advances the global snapshot if states were
 * modified. It then repeatedly recomposes invalidated compositions, queues known compositions that
 * need another pass, and inserts movable content. Once nothing is pending, it applies deferred
 * changes and late changes, notifies completion and updates the scheduler's state. The nine
 * captured collections are scratch buffers kept across frames: they are cleared at the start and
 * end of a frame. A throwable in any phase goes to handleError, clearState empties the buffers,
 * and the loop ends.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Trace;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class RecomposerLoop extends LambdaBase implements Function1 {
    /**
     * Its stateLock guards the pending-frame check, the pending invalidations, the known
     * compositions and updateState.
     */
    public final Scheduler this$0;
    /**
     * Passed to performRecompose and insertMovableContent. When it is non-empty after a batch, the
     * known compositions are checked again.
     */
    public final ObjectSet $applyChanges;
    /**
     * Compositions already recomposed in this frame; membership stops them being queued a second
     * time.
     */
    public final ObjectSet $compositionBatch;
    /**
     * Compositions still to recompose in the current pass.
     */
    public final List $pendingTasks;
    /**
     * Filled by refillPending and consumed by insertMovableContent.
     */
    public final List $pendingCompositions;
    /**
     * Items returned by insertMovableContent, each of which gets applyLateChanges in the final
     * phase.
     */
    public final ObjectSet $releaseQueue;
    /**
     * Compositions returned by performRecompose, whose changes are applied once no tasks remain.
     */
    public final List $deferredAnchorsCleanup;
    /**
     * Every composition given changes or late changes in this frame; each receives changesApplied
     * at the end.
     */
    public final ObjectSet $pendingRemoved;
    /**
     * Tested with observesAnyOf to choose the known compositions that must recompose again.
     */
    public final Set $shouldKeepRemembers;

    public RecomposerLoop(Scheduler scheduler, ObjectSet applyChanges, ObjectSet compositionBatch, List pendingTasks, List pendingCompositions, ObjectSet releaseQueue, List deferredAnchorsCleanup, ObjectSet pendingRemoved, Set shouldKeepRemembers) {
        super(1);
        this.this$0 = scheduler;
        this.$applyChanges = applyChanges;
        this.$compositionBatch = compositionBatch;
        this.$pendingTasks = pendingTasks;
        this.$pendingCompositions = pendingCompositions;
        this.$releaseQueue = releaseQueue;
        this.$deferredAnchorsCleanup = deferredAnchorsCleanup;
        this.$pendingRemoved = pendingRemoved;
        this.$shouldKeepRemembers = shouldKeepRemembers;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        long longValue = ((Number) obj).longValue();
        Scheduler scheduler = this.this$0;
        // The pending-frame flag is read under the lock, but the animation work below runs outside
        // it.
        synchronized (scheduler.stateLock) {
            z = scheduler.hasPendingFrame();
        }
        if (z) {
            Scheduler animationScheduler = this.this$0;
            Trace.beginSection("Recomposer:animation");
            try {
                animationScheduler.frameClock.sendFrame(longValue);
                boolean modified;
                synchronized (SnapshotRegistry.lock) {
                    ObjectSet modifiedStates = SnapshotRegistry.globalState.modified;
                    modified = modifiedStates != null && modifiedStates.isNotEmpty();
                }
                // The global snapshot advances only when some state was written, so writes made by
                // animations become visible to the recomposition that follows.
                if (modified) {
                    SnapshotRegistry.advanceGlobal();
                }
            } finally {
                Trace.endSection();
            }
        }
        Scheduler recomposer = this.this$0;
        ObjectSet applyChanges = this.$applyChanges;
        ObjectSet compositionBatch = this.$compositionBatch;
        List pendingTasks = this.$pendingTasks;
        List pendingCompositions = this.$pendingCompositions;
        ObjectSet releaseQueue = this.$releaseQueue;
        List deferredAnchorsCleanup = this.$deferredAnchorsCleanup;
        ObjectSet pendingRemoved = this.$pendingRemoved;
        Set shouldKeepRemembers = this.$shouldKeepRemembers;
        Trace.beginSection("Recomposer:recompose");
        try {
            Scheduler.beginRecompose(recomposer);
            synchronized (recomposer.stateLock) {
                // Moves every queued invalidation into pendingTasks and empties the queue under
                // the lock, so later invalidations are left for the next pass through the checks
                // below.
                SortedEntryList invalidations = recomposer.pendingInvalidations;
                Object[] content = invalidations.content;
                int size = invalidations.size;
                for (int i = 0; i < size; i++) {
                    pendingTasks.add((CompositionHandle) content[i]);
                }
                recomposer.pendingInvalidations.clear();
            }
            applyChanges.clear();
            compositionBatch.clear();
            while (true) {
                // The closing phases run only once no tasks or compositions remain. Their order is
                // deferred changes, then late changes, then changesApplied. Each of the first two
                // adds its compositions to pendingRemoved, so that the last phase reaches them
                // all.
                if (pendingTasks.isEmpty() && pendingCompositions.isEmpty()) {
                    if (!deferredAnchorsCleanup.isEmpty()) {
                        try {
                            int size = deferredAnchorsCleanup.size();
                            for (int i = 0; i < size; i++) {
                                pendingRemoved.add((CompositionHandle) deferredAnchorsCleanup.get(i));
                            }
                            int size1 = deferredAnchorsCleanup.size();
                            for (int i = 0; i < size1; i++) {
                                ((CompositionHandle) deferredAnchorsCleanup.get(i)).applyChanges();
                            }
                        } catch (Throwable e) {
                            try {
                                // After handleError and clearState, the finally block empties this
                                // list even if they throw. The break then leaves the whole loop,
                                // skipping the remaining phases and the state update.
                                recomposer.handleError(e, null);
                                RecomposerHelpers.clearState(recomposer, pendingTasks, pendingCompositions, deferredAnchorsCleanup, releaseQueue, pendingRemoved, applyChanges, compositionBatch);
                            } finally {
                                deferredAnchorsCleanup.clear();
                            }
                            break;
                        }
                        deferredAnchorsCleanup.clear();
                    }
                    if (releaseQueue.isNotEmpty()) {
                        try {
                            pendingRemoved.addAllFrom(releaseQueue);
                            Object[] elements = releaseQueue.elements;
                            long[] metadata = releaseQueue.metadata;
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skips a group whose eight control bytes all have the high
                                    // bit set and the low bit clear, which means no slot in it
                                    // holds an element.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for each group but the last, which gets 7.
                                        // For example, metadata of length 3 makes last 1, so group
                                        // 0 scans 8 slots and group 1 scans 7. A control byte
                                        // below 128 marks a full slot at index group * 8 + slot.
                                        int slots = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((CompositionHandle) elements[(group << 3) + slot]).applyLateChanges();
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
                                    group++;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.handleError(e, null);
                                RecomposerHelpers.clearState(recomposer, pendingTasks, pendingCompositions, deferredAnchorsCleanup, releaseQueue, pendingRemoved, applyChanges, compositionBatch);
                            } finally {
                                releaseQueue.clear();
                            }
                            break;
                        }
                        releaseQueue.clear();
                    }
                    if (pendingRemoved.isNotEmpty()) {
                        try {
                            Object[] elements = pendingRemoved.elements;
                            long[] metadata = pendingRemoved.metadata;
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((CompositionHandle) elements[(group << 3) + slot]).changesApplied();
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
                                    group++;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.handleError(e, null);
                                RecomposerHelpers.clearState(recomposer, pendingTasks, pendingCompositions, deferredAnchorsCleanup, releaseQueue, pendingRemoved, applyChanges, compositionBatch);
                            } finally {
                                pendingRemoved.clear();
                            }
                            break;
                        }
                        pendingRemoved.clear();
                    }
                    // Reached only when every phase succeeded. The scheduler's state is updated
                    // under the lock before the buffers are cleared and frameAwaiter is reset.
                    synchronized (recomposer.stateLock) {
                        recomposer.updateState();
                    }
                    SnapshotRegistry.currentSnapshot().notifyInitialized();
                    compositionBatch.clear();
                    applyChanges.clear();
                    recomposer.frameAwaiter = null;
                    break;
                }
                try {
                    int size = pendingTasks.size();
                    for (int i = 0; i < size; i++) {
                        CompositionHandle composition = (CompositionHandle) pendingTasks.get(i);
                        // Returns a composition whose changes must be applied later, or null. The
                        // composition joins the batch either way.
                        CompositionHandle recomposed = Scheduler.performRecompose(recomposer, composition, applyChanges);
                        if (recomposed != null) {
                            deferredAnchorsCleanup.add(recomposed);
                        }
                        compositionBatch.add(composition);
                    }
                } catch (Throwable e) {
                    try {
                        recomposer.handleError(e, null);
                        RecomposerHelpers.clearState(recomposer, pendingTasks, pendingCompositions, deferredAnchorsCleanup, releaseQueue, pendingRemoved, applyChanges, compositionBatch);
                    } finally {
                        pendingTasks.clear();
                    }
                    break;
                }
                pendingTasks.clear();
                // The known compositions are checked again only when this batch produced changes
                // or new invalidations arrived meanwhile.
                if (applyChanges.isNotEmpty() || recomposer.pendingInvalidations.size != 0) {
                    synchronized (recomposer.stateLock) {
                        List known = recomposer.knownCompositions();
                        int size = known.size();
                        for (int i = 0; i < size; i++) {
                            CompositionHandle composition = (CompositionHandle) known.get(i);
                            // A known composition not yet recomposed in this frame is queued again
                            // when it observes any of shouldKeepRemembers.
                            if (!compositionBatch.contains(composition) && composition.observesAnyOf(shouldKeepRemembers)) {
                                pendingTasks.add(composition);
                            }
                        }
                        // Move invalidations not yet composed into the pending list and compact the rest.
                        SortedEntryList invalidations = recomposer.pendingInvalidations;
                        int invalidationCount = invalidations.size;
                        int removed = 0;
                        for (int i1 = 0; i1 < invalidationCount; i1++) {
                            CompositionHandle composition = (CompositionHandle) invalidations.content[i1];
                            // For example, with invalidations [A, B, C] and B already in the
                            // batch, A and C move to pendingTasks and removed becomes 2. B shifts
                            // to slot 0, slots 1 and 2 are nulled, and size becomes 1.
                            if (!compositionBatch.contains(composition) && !pendingTasks.contains(composition)) {
                                pendingTasks.add(composition);
                                removed++;
                            } else if (removed > 0) {
                                Object[] content = invalidations.content;
                                content[i1 - removed] = content[i1];
                            }
                        }
                        Object[] content = invalidations.content;
                        int newSize = invalidationCount - removed;
                        Arrays.fill(content, newSize, invalidationCount, null);
                        invalidations.size = newSize;
                    }
                }
                // Movable content is inserted only after a pass queues no new tasks. The inner
                // loop repeats until refillPending leaves pendingCompositions empty, and every
                // inserted item is queued for late changes.
                if (pendingTasks.isEmpty()) {
                    try {
                        RecomposerHelpers.refillPending(pendingCompositions, recomposer);
                        while (!pendingCompositions.isEmpty()) {
                            Iterable inserted = recomposer.insertMovableContent(pendingCompositions, applyChanges);
                            for (Object item : inserted) {
                                releaseQueue.addItem(item);
                            }
                            RecomposerHelpers.refillPending(pendingCompositions, recomposer);
                        }
                    } catch (Throwable e) {
                        // Unlike the other handlers, no list is cleared in a finally block here,
                        // so clearState alone empties the buffers.
                        recomposer.handleError(e, null);
                        RecomposerHelpers.clearState(recomposer, pendingTasks, pendingCompositions, deferredAnchorsCleanup, releaseQueue, pendingRemoved, applyChanges, compositionBatch);
                        break;
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
        return Unit.INSTANCE;
    }
}
