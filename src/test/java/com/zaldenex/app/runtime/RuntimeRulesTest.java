package com.zaldenex.app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.service.quicksettings.Tile;

import app.BaseActivity;
import app.ui.BooleanState;
import app.ui.ComposeSetup;
import app.ui.ContainerDefaults;
import app.ui.Composables;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.ContextProvider;
import app.ui.CompositionRef;
import app.ui.CoroutineBuilders;
import app.ui.Delays;
import app.ui.DefaultShapes;
import app.ui.FailedState;
import app.ui.FrameDispatcher;
import app.ui.HapticSessionManager;
import app.ui.Interaction;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.JobHandle;
import app.ui.MutableStates;
import app.ui.MutableValue;
import app.ui.NoOpModifier;
import app.ui.PlaybackController;
import app.ui.Pool;
import app.ui.ResultSink;
import app.ui.ReverbController;
import app.ui.ScopeProvider;
import app.ui.StateFactory;
import app.ui.StateHolder5;
import app.ui.StateStore;
import app.ui.StateStore2;
import app.ui.SupervisorFactory;
import app.ui.SurfaceKt;
import app.ui.UiHelpers;
import app.ui.ValueCallback;
import app.ui.ValueProvider4;
import com.zaldenex.app.Start;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Rules the running jobs rest on (a destroyed service ending its collectors: BgSyncServiceTest): cancellation ends children, failures keep their cause, state collection, effects' keys and ends. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {

    private static PlaybackController viewModel() {
        // No engine service here: the view model's bind finds none.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), BgSyncService.class));
        PlaybackController vm = new PlaybackController(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        return vm;
    }

    /**
     * The view model's service init (launched as the engine service connects) waits for the service's profiles; the
     * connection lost meanwhile cancels it there (kotlinx's await is cancellable): profiles loaded later don't bind
     * the view model to the lost service.
     */
    @Test
    public void aLostConnectionEndsTheServiceInitWaitingForTheProfiles() {
        StateStore2.instance = null;
        ReverbController.instance = null;
        HapticSessionManager.instance = null;
        PlaybackController vm = viewModel();
        ServiceController<BgSyncService> controller = Robolectric.buildService(BgSyncService.class, new Intent());
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), BgSyncService.class);
        vm.serviceConnection.onServiceConnected(name, controller.get().binder); // its profiles not loaded yet
        ShadowLooper.idleMainLooper();
        vm.serviceConnection.onServiceDisconnected(name);
        BgSyncService service = controller.create().get(); // now they load
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(vm.gainValue.isCancelled());
        assertNull(vm.syncService);
        controller.destroy();
    }

    /**
     * A state flow's collector gets each new value once, in turn: a value it writes while taking one comes next (it is
     * not missed), an equal value is not sent again, and one that suspends gets the latest value when it resumes. A value
     * set on another thread reaches it on its own (main) dispatcher.
     */
    @Test
    public void aStateFlowCollectorGetsEachNewValueInTurn() throws InterruptedException {
        PlaybackController vm = viewModel();
        InterruptionAvoidanceConfig a = new InterruptionAvoidanceConfig(false, false, false), b = new InterruptionAvoidanceConfig(true, false, false),
                c = new InterruptionAvoidanceConfig(false, true, false), d = new InterruptionAvoidanceConfig(false, false, true),
                e = new InterruptionAvoidanceConfig(true, true, false), f = new InterruptionAvoidanceConfig(true, true, true);
        StateHolder5 flow = MutableStates.createMutable(a); // a state flow as the view model makes its own
        List<Object> seen = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                flow.collect((ValueCallback) (value, next) -> {
                    seen.add(value);
                    threads.add(Thread.currentThread());
                    if (value == a) {
                        flow.setValue(b);
                    }
                    return value == c ? Delays.delay(100L, (Continuation) next) : Unit.INSTANCE;
                }, (ResultSink) continuation), 3);
        ShadowLooper.idleMainLooper();
        flow.setValue(new InterruptionAvoidanceConfig(true, false, false));
        flow.setValue(c);
        flow.setValue(d);
        flow.setValue(e);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of(a, b, c, e), seen);
        assertTrue(job.isActive());
        flow.setValue(f);
        assertSame(f, seen.get(seen.size() - 1));

        Thread writer = new Thread(() -> flow.setValue(d));
        writer.start();
        writer.join();
        ShadowLooper.idleMainLooper();
        assertSame(d, seen.get(seen.size() - 1));
        assertTrue("taken on the main thread", threads.stream().allMatch(thread -> thread == Thread.currentThread()));
    }

    /**
     * A state flow's collector on a background dispatcher takes each value on that dispatcher's workers, as kotlinx
     * resumes it, also a value set on the main thread: the reverb's session follower (its Default scope) hears the
     * playback callback's new sessions (set on the main handler) on a worker, not on the main thread.
     */
    @Test
    public void aBackgroundCollectorTakesAValueSetOnTheMainThreadOnItsOwnDispatcher() throws InterruptedException {
        ReverbController.instance = null;
        HapticSessionManager.instance = null;
        ReverbController reverb = ReverbController.getInstance(RuntimeEnvironment.getApplication());
        HapticSessionManager sessions = (HapticSessionManager) HapticSessionManager.INSTANCE_LOCK.obtainInstance(RuntimeEnvironment.getApplication());
        List<Thread> threads = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.CountDownLatch first = new java.util.concurrent.CountDownLatch(1), second = new java.util.concurrent.CountDownLatch(2);
        CoroutineBuilders.launch(reverb.scope, null, (Function2) (scope, continuation) -> sessions.sessionsFlow.collect((ValueCallback) (value, next) -> {
            threads.add(Thread.currentThread());
            first.countDown();
            second.countDown();
            return Unit.INSTANCE;
        }, (ResultSink) continuation), 3);
        assertTrue(first.await(5, TimeUnit.SECONDS));
        sessions.onPlaybackConfigsChanged(new ArrayList()); // the playback callback, on the main handler
        assertTrue(second.await(5, TimeUnit.SECONDS));
        reverb.close();
        assertTrue("taken on a worker", threads.get(1) != Thread.currentThread());
    }

    /**
     * A state collected from a flow (collectAsState, as the main screen and the theme collect the settings, or a kotlinx
     * state flow as the window blur collects its wallpaper's version) shows the flow's value in place of its initial one
     * and keeps it when its reader recomposes for another reason; a producing block (produceState's suspend producer, as
     * the window blur gives it) runs with the state as its receiver. A collection ends when it leaves the composition.
     */
    @Test
    public void aCollectedStateFollowsItsFlowAndAProducerFillsItsState() throws InterruptedException {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StateHolder5 flow = MutableStates.createMutable("stored");
        MutableStateFlow version = StateFlowKt.MutableStateFlow(0L);
        BooleanState other = StateFactory.mutableStateOf(0);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            if ((Integer) other.getValue() < 2) {
                text(StateFactory.createState(flow, "initial", null, composer, 0, 2).getValue() + " " + other.getValue(), composer);
                text(String.valueOf(((Number) StateFactory.collectState(version, composer).getValue()).longValue()), composer);
                text((String) StateFactory.produceState("none", "key", null, (Function2) (scope, continuation) -> {
                    ((MutableValue) scope).setValue("produced");
                    return Unit.INSTANCE;
                }, composer, 0).getValue(), composer);
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("stored 0", "0", "produced"), CompositionTest.texts(activity.getWindow().getDecorView()));

        other.setValue(1);
        ShadowLooper.idleMainLooper();
        flow.setValue("new");
        version.setValue(1L);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("new 1", "1", "produced"), CompositionTest.texts(activity.getWindow().getDecorView()));

        other.setValue(2);
        Start.settle();
        assertEquals(0, (int) version.getSubscriptionCount().getValue());
    }

    /**
     * A child's failure fails the scope block it runs in with that same failure, which the caller's coroutine gets
     * in turn; in the view model's supervisor scope it then reaches the thread's handler instead of being lost.
     */
    @Test
    public void aChildFailureKeepsItsCauseUpToTheHandler() {
        PlaybackController vm = viewModel();
        IllegalStateException failure = new IllegalStateException("child failed");
        Throwable[] handled = {null};
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> handled[0] = e);
        try {
            JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                    CoroutineBuilders.coroutineScope((Function2) (inner, c) -> {
                        CoroutineBuilders.launch((ContextProvider) inner, null, (Function2) (s, c2) -> {
                            throw failure;
                        }, 3);
                        return Delays.delay(60_000L, (Continuation) c);
                    }, (Continuation) continuation), 3);
            ShadowLooper.idleMainLooper();
            assertTrue(job.isCompleted());
            assertSame(failure, ((FailedState) job.getState()).cause);
            assertSame(failure, handled[0]);
            assertTrue(CoroutineBuilders.isActive(ScopeProvider.scopeOf(vm)));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    /**
     * Effects keyed on a value: while the key stays, recomposing keeps them running; when it changes, the old ones are
     * disposed (coroutine cancelled, disposer run) before the new ones start.
     */
    @Test
    public void effectsRestartOnlyWhenTheirKeyChanges() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState key = StateFactory.mutableStateOf("a");
        BooleanState other = StateFactory.mutableStateOf(0);
        List<String> log = new ArrayList<>();
        List<ContextProvider> scopes = new ArrayList<>();
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            String k = (String) key.getValue();
            text(k + other.getValue(), composer);
            UiHelpers.rememberState(k, (Function1) onDispose -> {
                log.add("start " + k);
                return (ValueProvider4) () -> {
                    log.add("dispose " + k);
                    return Unit.INSTANCE;
                };
            }, composer);
            UiHelpers.launchEffect(composer, (Function2) (scope, continuation) -> {
                scopes.add((ContextProvider) scope);
                return Delays.delay(60_000L, (Continuation) continuation);
            }, k);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        other.setValue(1);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("a1"), CompositionTest.texts(activity.getWindow().getDecorView()));
        assertEquals(List.of("start a"), log);
        assertEquals(1, scopes.size());

        key.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("start a", "dispose a", "start b"), log);
        assertEquals(2, scopes.size());
        assertFalse(CoroutineBuilders.isActive(scopes.get(0)));
        assertTrue(CoroutineBuilders.isActive(scopes.get(1)));
    }

    /**
     * The main screen's Scaffold composes its bars in compositions of their own: a state a bar reads recomposes it,
     * and when the Scaffold leaves the composition the effects in its bars end with it.
     */
    @Test
    public void aScaffoldsBarsRecomposeAndTheirEffectsEndWhenItLeaves() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        BooleanState title = StateFactory.mutableStateOf("one");
        List<String> log = new ArrayList<>();
        List<ContextProvider> scopes = new ArrayList<>();
        ContentSlot topBar = new ContentSlot(2, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            text((String) title.getValue(), composer);
            UiHelpers.rememberState("bar", (Function1) onDispose -> (ValueProvider4) () -> {
                log.add("disposed");
                return Unit.INSTANCE;
            }, composer);
            UiHelpers.launchEffect(composer, (Function2) (scope, continuation) -> {
                scopes.add((ContextProvider) scope);
                return Delays.delay(60_000L, (Continuation) continuation);
            }, "bar");
            return Unit.INSTANCE;
        }, true);
        ContentSlot content = new ContentSlot(3, (Function3) (padding, composerArg, changed) -> {
            text("body", (Composer) composerArg);
            return Unit.INSTANCE;
        }, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            if ((Boolean) shown.getValue()) {
                ContainerDefaults.ContainerLayoutWithScope(null, topBar, null, null, null, 0, 0L, 0L, new Pool(), content, (Composer) composerArg,
                        805306800, 185);
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        title.setValue("two");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("two", "body"), CompositionTest.texts(activity.getWindow().getDecorView()));
        assertTrue(CoroutineBuilders.isActive(scopes.get(0)));

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), CompositionTest.texts(activity.getWindow().getDecorView()));
        assertEquals(List.of("disposed"), log);
        assertFalse(CoroutineBuilders.isActive(scopes.get(0)));
    }

    /**
     * A kotlinx suspension ends with the app coroutine it runs in: when a clickable Surface leaves the composition, its
     * ripple node's coroutine is cancelled and stops collecting the interaction source's (kotlinx) flow.
     */
    @Test
    public void aRemovedClickableStopsCollectingItsInteractions() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        Interaction source = new Interaction();
        ContentSlot content = new ContentSlot(2, (Function2) (composer, changed) -> Unit.INSTANCE, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composer, changed) -> {
            if ((Boolean) shown.getValue()) {
                SurfaceKt.Surface((ValueProvider4) () -> Unit.INSTANCE, NoOpModifier.INSTANCE, true, DefaultShapes.SURFACE, 0L, 0L, 0.0f, 0.0f,
                        null, source, content, (Composer) composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(1, source.getInteractions().getSubscriptionCount().getValue());

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(0, source.getInteractions().getSubscriptionCount().getValue());
    }

    /**
     * A timeout cancels the block it bounds, also while that block waits at a delay: a tile tap that can't reach the
     * engine within its 3 s gives up, and the tile shows it as unavailable.
     */
    @Test
    public void aTimeoutEndsTheBlockItBoundsAtItsDelay() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), BgSyncService.class));
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        tile.onClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getQsTile().getState());
    }

    /**
     * An animatable's lock handed to an animation that a newer one cancels before it resumes goes back (kotlinx's Mutex:
     * the resumption's onCancellation unlocks): on the composition's frame dispatcher, B takes over from A, and C,
     * started in the frame in which A lets go, takes over from B; C runs to its target (it waited for good).
     */
    @Test
    public void anAnimationCancelledAsItIsHandedTheLockGivesItBack() {
        ContextProvider scope = CoroutineBuilders.createScope(ScopeProvider.plus(
                (CompositionRef) FrameDispatcher.dispatcherScope.getValue(), SupervisorFactory.create()));
        StateStore animatable = ScopeProvider.floatState(0f);
        CoroutineBuilders.launch(scope, null, (Function2) (receiver, continuation) ->
                StateStore.launchLatest(animatable, 1f, null, null, null, (ResultSink) continuation, 14), 1);
        CoroutineBuilders.launch(scope, null, (Function2) (receiver, continuation) ->
                StateStore.launchLatest(animatable, 2f, null, null, null, (ResultSink) continuation, 14), 1);
        JobHandle last = CoroutineBuilders.launch(scope, null, (Function2) (receiver, continuation) ->
                StateStore.launchLatest(animatable, 3f, null, null, null, (ResultSink) continuation, 14), 3);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(last.isCompleted());
        assertEquals(3f, (Float) animatable.getCurrentValue(), 0f);
    }

    /**
     * The written states reach the apply observers (the recomposers) through one post to the main looper at a time. A post
     * that the looper dropped (Robolectric resets its queue between tests) must not keep every later write from them: the
     * main screen's gate then never opened for the tests after one that ended with a write pending.
     */
    @Test
    public void aWriteAfterADroppedApplyPostStillReachesTheObservers() {
        List<Object> heard = new ArrayList<>();
        Runnable stop = app.ui.SnapshotRegistry.registerApplyObserver((changed, snapshot) -> {
            heard.addAll((java.util.Set) changed);
            return Unit.INSTANCE;
        });
        try {
            BooleanState state = StateFactory.mutableStateOf(0);
            state.setValue(1);
            org.robolectric.shadows.ShadowPausedLooper.resetLoopers(); // as between tests: the post is dropped
            state.setValue(2);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(heard.contains(state));
        } finally {
            stop.run();
        }
    }

    /** The runtime's small collections keep their contracts: a keyed list finds what it holds, set replaces what next gave, a miss gives its insertion point. */
    @Test
    public void theRuntimesSmallCollectionsKeepTheirContracts() {
        app.ui.CacheMap map = new app.ui.CacheMap();
        assertNull(map.putIfAbsent("key", "first"));
        assertEquals("first", map.putIfAbsent("key", "second"));
        assertEquals(1, map.size);
        app.ui.WrappedArrayList list = new app.ui.WrappedArrayList(new app.ui.SortedEntryList(new Object[]{"a", "b"}, 2));
        java.util.ListIterator items = list.listIterator();
        items.next();
        items.set("A");
        items.next();
        items.set("B");
        assertEquals(List.of("A", "B"), new ArrayList<Object>(list));
        app.ui.LongObjectMap one = new app.ui.LongObjectMap(1, new long[]{5}, new Object[]{"x"});
        assertEquals(-1, one.indexOfKey(3)); // -(insertion point) - 1, as with more entries
        assertEquals(-2, one.indexOfKey(7));
    }

    /** A saveable child that leaves gives its registry up, and what it saved is kept under its key for its return. */
    @Test
    public void aDisposedSaveableChildLeavesTheHolderAndKeepsWhatItSaved() {
        app.ui.SlotTable holder = new app.ui.SlotTable();
        app.ui.RegistryMap registry = new app.ui.RegistryMap(java.util.Map.of("text", List.of("typed")), value -> true);
        holder.registryMap.put("page", registry);
        new app.ui.CleanupTask(holder, "page", registry, 3).execute();
        assertFalse(holder.registryMap.contains("page"));
        assertEquals(java.util.Map.of("text", List.of("typed")), holder.savedValues.get("page"));
    }

    /** A group removed inside a group started two levels down shrinks the group between them too. */
    @Test
    public void aGroupRemovedUnderAnIndirectlyStartedGroupShrinksItsAncestors() {
        int[] groups = {1, 0, -1, 4, 0, 2, 0, 0, 3, 0, 3, 0, 1, 2, 0, 4, 0, 2, 1, 0};
        app.ui.Builder writer = new app.ui.Builder(groups, 4, new Object[0], 0, new ArrayList());
        writer.seek();
        writer.append(2);
        writer.advance(2);
        writer.removeGroup();
        writer.endGroup();
        assertEquals(2, writer.groupSize(1));
    }

    /** A node removed inside a node group started two levels down leaves the node counts of the groups above it alone: the node group still counts as one. */
    @Test
    public void aNodeRemovedUnderAnIndirectlyStartedNodeGroupLeavesItsAncestorsCounts() {
        int node = 0x40000000;
        int[] groups = {1, 1, -1, 4, 0, 2, 1, 0, 3, 0, 3, node | 1, 1, 2, 0, 4, node, 2, 1, 1};
        app.ui.Builder writer = new app.ui.Builder(groups, 4, new Object[]{"outer node", "inner node"}, 2, new ArrayList());
        writer.seek();
        writer.append(2);
        writer.advance(2);
        writer.removeGroup();
        writer.endGroup();
        assertEquals(1, writer.groups[writer.toPhysical(1) * 5 + 1] & 0x03FFFFFF);
    }

    private static void text(String text, Composer composer) {
        Composables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
