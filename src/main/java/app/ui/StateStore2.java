/*
 * Holds the saved audio state for all device slots and queues every change to it for writing. Each
 * mutator goes through updateState. Under the lock it applies a transform to the current state and
 * adds the change to a pending WriteResult. It then signals the conflated events channel,
 * publishes the new state to currentState and hands back an awaiter for the write. The constructor
 * launches BatchSyncJob on a main-dispatcher scope. pendingFlow gates reads until the first load,
 * and awaitSnapshot waits on the most recently queued write.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StateStore2 implements AudioRepository {
    /**
     * Shared DefaultValues instance built with the argument 21.
     */
    public static final DefaultValues BUFFER_CONFIG = new DefaultValues(21);
    /**
     * A volatile field, so the double-checked locking in Companion.getInstance publishes a fully
     * built store.
     */
    public static volatile StateStore2 instance;
    public final Tracker events;
    /**
     * Awaiter of the latest write queued by updateState. It is read and replaced only while
     * holding lock.
     */
    public CompletableAwaiter lastFlow;
    /**
     * Guards snapshot, lastFlow and the read-transform-publish sequence inside updateState.
     */
    public final Object lock;
    public final StateHolder5 pendingState;
    public final CompletableAwaiter pendingFlow;
    public final StartupManager repository;
    public final StateHolder5 stateHolder;
    /**
     * Writes queued but not yet taken from the store: the latest state plus the accumulated result
     * awaiters and repair requests. updateState builds on this value each time it runs.
     */
    public WriteResult snapshot;
    public final StateHolder5 sharedState;
    public final StateHolder5 currentState;
    /** The last load or write error (null once a write succeeds). */
    public final StateHolder5 error;
    /** Completes once the stored state has been loaded (= pendingFlow). */
    public final CompletableAwaiter verticalOffsetBehavior;
    public static final Companion Companion = new Companion();

    public StateStore2(StartupManager StartupManager2) {
        ScopeWrapper dp1 = CoroutineBuilders.createScope(ScopeProvider.scopeWith(UiHelpers3.createDefault(), Dispatchers.MAIN));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.repository = StartupManager2;
        this.lock = new Object();
        // Conflated channel: several trySend calls before the consumer reads still leave a single
        // pending signal.
        this.events = ScopeProvider.create(Tracker.CONFLATED, 6, null);
        this.pendingFlow = new CompletableAwaiter();
        // Starts as null, so updateState throws until a load has stored a state.
        this.currentState = BandBuilder.create(null);
        // stateHolder is the same object as currentState, and pendingState is the same object as
        // sharedState.
        this.stateHolder = this.currentState;
        this.sharedState = BandBuilder.create(null);
        this.pendingState = this.sharedState;
        this.error = this.sharedState;
        this.verticalOffsetBehavior = this.pendingFlow;
        Unit o_x1 = Unit.INSTANCE;
        // lastFlow starts already completed with Unit, so awaiting the write before any update has
        // nowhere to wait on.
        final CompletableAwaiter fe1 = new CompletableAwaiter();
        fe1.complete(o_x1);
        this.lastFlow = fe1;
        CoroutineBuilders.launch(dp1, null, new BatchSyncJob(this, null), 3);
    }

    /**
     * Counts how much of a appears to be lost in b. It sums, for each of the four keyframe lists,
     * only the amount by which a's list is longer. It adds 1 when a has a post-EQ response and b
     * has none. Shorter lists in a count as 0.
     */
    public static final int countDifferences(ZaldeNex PresetBackup1, ZaldeNex PresetBackup2) {
        // Example: a has 5 graphic keyframes and b has 3, which adds 2. A parametric count of 1
        // against 4 is clamped to 0.
        int v1 = PresetBackup1.graphicKeyframes.size() - PresetBackup2.graphicKeyframes.size();
        int v2 = 0;
        int i1 = v2+(v1>=0 ? v1 : v2);
        int v3 = PresetBackup1.parametricKeyframes.size() - PresetBackup2.parametricKeyframes.size();
        int i2 = i1+(v3 < 0 ? v2 : v3);
        int v4 = PresetBackup1.graphicDapBassKeyframes.size() - PresetBackup2.graphicDapBassKeyframes.size();
        int i3 = i2+(v4 < 0 ? v2 : v4);
        int v5 = PresetBackup1.parametricDapBassKeyframes.size() - PresetBackup2.parametricDapBassKeyframes.size();
        int i4 = i3+(v5 < 0 ? v2 : v5);
        EqResponse eq1 = null;
        PostEqConfig eq2 = PresetBackup1.postEqConfig;
        EqResponse eq3 = eq2 != null ? eq2.irResponse : null;
        if (eq3 != null) {
            PostEqConfig eq4 = PresetBackup2.postEqConfig;
            if ((eq4 != null ? eq4.irResponse : eq1) == null) {
                v2 = 1;
            }
        }
        int i5 = i4+v2;
        ZaldeNex ProfessionalPresetBackup1 = PresetBackup1.professionalConfig;
        // Recurses into the professional configs, after PresetFactory.reset, only when both sides
        // have one. If either is null, this part adds 0.
        return i5+(ProfessionalPresetBackup1 != null && PresetBackup2.professionalConfig != null ? StateStore2.countDifferences(PresetFactory.reset(ProfessionalPresetBackup1), PresetFactory.reset(PresetBackup2.professionalConfig)) : 0);
    }

    /**
     * Copies the profile with the current date, formatted in the default locale, as the first
     * field, and passes the copy through SettingsSanitizer.
     */
    public static ZaldeNex stampWithDate(ZaldeNex PresetBackup) {
        String text0 = new SimpleDateFormat(StringDecoders.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        Preconditions.requireValid(text0, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return SettingsSanitizer.sanitize(ZaldeNex.copy(PresetBackup, text0, null, null, 0f, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33554429));
    }

    public final Object awaitNextState(ContinuationImpl Continuation2) {
        AwaitNextStateContinuation lw1;
        Object o_x1;
        block8:
        {
            // A continuation is reused only when its high label bit is set, and that bit is
            // cleared before use. Otherwise a fresh continuation wraps the caller.
            if (Continuation2 instanceof AwaitNextStateContinuation) {
                lw1 = (AwaitNextStateContinuation) Continuation2;
                int i1 = lw1.label;
                if ((Integer.MIN_VALUE & i1) != 0) {
                    lw1.label = i1-Integer.MIN_VALUE;
                    break block8;
                }
            }
            lw1 = new AwaitNextStateContinuation(this, Continuation2);
        }
        Object o_x2 = lw1.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = lw1.label;
        if ((i2 != 0)) {
            if ((i2 != 1)) {
                if ((i2 != 2)) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                } else {
                    ComposeSupport.throwIfError(o_x2);
                    return o_x2;
                }
            }
            ComposeSupport.throwIfError(o_x2);
        } else {
            ComposeSupport.throwIfError(o_x2);
            // Step 1 waits for the initial load through fetchSnapshot, so updateState will not
            // meet a null state.
            lw1.label = 1;
            if (this.fetchSnapshot(lw1) == suspended) {
                return suspended;
            }
        }
        // Passing fe1 makes updateState record the per-slot repair summary with it. The method
        // then suspends until fe1 completes, and that completion's value is what it returns.
        final CompletableAwaiter fe1 = new CompletableAwaiter();
        this.updateState(fe1, new FormatterFunction(5));
        lw1.label = 2;
        o_x1 = fe1.awaitResult(lw1);
        return o_x1 == suspended ? suspended : o_x1;
    }

    public final CompletableAwaiter observeState(AudioDeviceSlot l1, Function1 PresetObserver1) {
        Preconditions.requireNonNull(l1, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The state transform is an ActionHandler3 of kind 2 built from the slot, this store and
        // the observer.
        return this.updateState(null, new ActionHandler3(l1, this, PresetObserver1, 2));
    }

    /**
     * The lock is held only to read lastFlow, and the wait itself happens outside the lock, so
     * other updates can queue meanwhile. The awaited value is discarded, and the method resumes
     * with Unit.
     */
    public final Object awaitSnapshot(ArityLambda Continuation2) {
        Object lock = this.lock;
        CompletableAwaiter lastFlow;
        synchronized (lock) {
            lastFlow = this.lastFlow;
        }
        return lastFlow.awaitResult(Continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    /**
     * Applies the transform to the current state under the lock. When a completion is given,
     * the per-device changes and their difference count are recorded with it; then the new
     * state is published.
     */
    public final CompletableAwaiter updateState(CompletableAwaiter fe1, Function1 PresetObserver1) {
        synchronized (this.lock) {
            SavedAudioState rr1 = this.currentSnapshot();
            // Calling this before the state has been loaded throws.
            if ((rr1 == null)) {
                String string = StringDecoders.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(string.toString());
            } else {
                SavedAudioState rr2 = (SavedAudioState)PresetObserver1.invoke(rr1);
                final CompletableAwaiter fe2 = new CompletableAwaiter();
                WriteResult k_x1 = this.snapshot;
                // The pending repair and result lists carry over from the existing snapshot.
                // Changes queued before the writer takes the snapshot therefore pile up in one
                // WriteResult.
                List list0 = k_x1 == null ? null : k_x1.repairs;
                if (list0 == null) {
                    list0 = new ArrayList();
                }
                if (fe1 != null) {
                    Map map0 = rr1.profiles;
                    ArrayList arrayList0 = new ArrayList(map0.size());
                    for (Map.Entry rr3 : (Set<Map.Entry>) map0.entrySet()) {
                        AudioDeviceSlot l2 = (AudioDeviceSlot)rr3.getKey();
                        ZaldeNex presetBackup1 = (ZaldeNex)rr3.getValue();
                        // Each slot's entry pairs the slot name with Preconditions.pick applied to
                        // its old profile and the profile under the same slot in the new state.
                        arrayList0.add(new AudioMirrorCheck(l2.getName(), Preconditions.pick(presetBackup1, rr2.profiles.get(l2))));
                    }
                    int v1 = 0;
                    for (Map.Entry rr5 : (Set<Map.Entry>) rr1.profiles.entrySet()) {
                        AudioDeviceSlot l3 = (AudioDeviceSlot)rr5.getKey();
                        ZaldeNex presetBackup2 = (ZaldeNex)rr5.getValue();
                        // The difference count is taken for every slot of the old state against
                        // the new state's profile for that slot, looked up through
                        // MapUtils.getOrDefault.
                        v1 += StateStore2.countDifferences(presetBackup2, (ZaldeNex)MapUtils.getOrDefault(l3, rr2.profiles));
                    }
                    list0.add(new RepairRequest(fe1, arrayList0, v1));
                }
                WriteResult k_x3 = this.snapshot;
                List list1 = k_x3 == null ? null : k_x3.results;
                if (list1 == null) {
                    list1 = new ArrayList();
                }
                list1.add(fe2);
                this.snapshot = new WriteResult(rr2, list1, list0);
                // The events channel is signalled before the new state is published. A closed
                // channel makes the update throw, although the snapshot has already been replaced
                // by then.
                Object o_x = this.events.trySend(Unit.INSTANCE);
                if (o_x instanceof ClosedSignal) {
                    String string = StringDecoders.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(string.toString());
                } else {
                    StateHolder5 wi2 = this.currentState;
                    wi2.updateState(null, rr2);
                    // The new awaiter becomes lastFlow, so awaitSnapshot, persist and sync wait
                    // for this latest write.
                    this.lastFlow = fe2;
                    return fe2;
                }
            }
        }
    }

    /**
     * Returns null until the state has been loaded.
     */
    public final SavedAudioState currentSnapshot() {
        return (SavedAudioState)this.currentState.getValue();
    }

    /** The saved state as it stands now (JsonExportJob reads the target slot's profile from it). */
    public final SavedAudioState load() {
        return currentSnapshot();
    }

    /**
     * Goes through updateState with an ActionHandler3 of kind 3, built from the slot and status
     * after both have been checked for null.
     */
    public final CompletableAwaiter subscribe(AudioDeviceSlot p1, Status p2)
    {
        Preconditions.requireNonNull(p1, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.requireNonNull(p2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return updateState(null, new ActionHandler3(p1, this, p2, 3));
    }
    public final void remove(AudioDeviceSlot p1)
    {
        Preconditions.requireNonNull(p1, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same MapKeyUpdater transform, with kind 0, as switchTo.
        this.updateState(null, new MapKeyUpdater(p1, 0));
    }

    public final Object fetchSnapshot(ContinuationImpl Continuation2) {
        FetchSnapshotContinuation kw1;
        label8: {
            if (Continuation2 instanceof FetchSnapshotContinuation) {
                kw1 = (FetchSnapshotContinuation) Continuation2;
                int i1 = kw1.label;
                if ((i1 & 0x80000000) != 0) {
                    kw1.label = i1 - Integer.MIN_VALUE;
                    break label8;
                }
            }
            kw1 = new FetchSnapshotContinuation(this, Continuation2);
        }
        Object o_x3 = kw1.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i2 = kw1.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(o_x3);
        } else {
            ComposeSupport.throwIfError(o_x3);
            kw1.label = 1;
            // Suspends until pendingFlow completes. It then returns the current state, and throws
            // if that state is still null.
            if (pendingFlow.awaitResult(kw1) == suspended) return suspended;
        }
        SavedAudioState rr = this.currentSnapshot();
        if (rr == null) throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        return (Object)rr;
    }
    public final CompletableAwaiter putState(AudioDeviceSlot l1, ZaldeNex FullBackup1, boolean b1)
    {
        Preconditions.requireNonNull(l1, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.requireNonNull(FullBackup1, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The flag and the profile are passed to a PutStateAction with kind 0, and the returned
        // awaiter is the one updateState creates for that write.
        return this.updateState(null, new PutStateAction(b1, l1, this, FullBackup1, 0));
    }

    /** Makes the slot the active one, adding a default profile for it when it has none. */
    public final CompletableAwaiter switchTo(AudioDeviceSlot slot) {
        return this.updateState(null, new MapKeyUpdater(slot, 0));
    }

    /** Queues a state transform; the completion, when given, gets the repair summary of the change. */
    public final CompletableAwaiter enqueue(CompletableAwaiter completion, Function1 transform) {
        return this.updateState(completion, transform);
    }

    public final CompletableAwaiter applyKeyframe(AudioDeviceSlot slot, ZaldeNex profile, boolean keepActive) {
        return this.putState(slot, profile, keepActive);
    }

    /** {@link #persist} under the name the slot import calls it by. */
    public final Object persistSnapshot(ArityLambda continuation) {
        return this.awaitSnapshot(continuation);
    }

    /** Suspends until the last queued change is written. */
    public final Object persist(ArityLambda continuation) {
        return this.awaitSnapshot(continuation);
    }

    /**
     * Behaves the same as persist and persistSnapshot: all three wait on lastFlow.
     */
    public final Object sync(ArityLambda continuation) {
        return this.awaitSnapshot(continuation);
    }

    public static ZaldeNex normalize(ZaldeNex profile) {
        return SettingsSanitizer.sanitize(profile);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked creation: the second read inside the lock stops two threads from each
         * building a store. The StartupManager gets the application context, so the store does not
         * keep the caller's context.
         */
        public StateStore2 getInstance(android.content.Context context) {
            StateStore2 store = StateStore2.instance;
            if (store == null) {
                synchronized (this) {
                    store = StateStore2.instance;
                    if (store == null) {
                        store = new StateStore2(new StartupManager(context.getApplicationContext(), 1));
                        StateStore2.instance = store;
                    }
                }
            }
            return store;
        }
    }
}
