package com.zaldenex.app.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;

import app.ui.BooleanState;
import app.ui.BoundsHolder2;
import app.ui.CollectableFlow;
import app.ui.CompositeKeyHash;
import app.ui.CompositionRef;
import app.ui.CoroutineBuilders;
import app.ui.CoroutineMutex;
import app.ui.DeferredAction;
import app.ui.Delays;
import app.ui.EmptyCoroutineContext2;
import app.ui.EqualizerAnimationCoroutine;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.Job2;
import app.ui.JobHandle;
import app.ui.OverflowPolicy;
import app.ui.PlaybackController;
import app.ui.ProgressCompleteCheck;
import app.ui.ResultSink;
import app.ui.ScopeProvider;
import app.ui.StateFactory;
import app.ui.StateFlowBase;
import app.ui.StateFlows;
import app.ui.StatusKind;
import app.ui.StatusSnapshot;
import app.ui.Trigger;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.CallNotificationListenerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The view model's coroutines on the app's main dispatcher: delays, flow collection, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    private Application app;
    private PlaybackController vm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No engine service here: the view model's bind finds none.
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, BgSyncService.class));
        vm = new PlaybackController(app);
        ShadowLooper.idleMainLooper();
    }

    private float[] levels(float value) {
        float[] levels = new float[((float[]) vm.bandLevelsTarget.getValue()).length];
        Arrays.fill(levels, value);
        return levels;
    }

    /** Runs the main looper until {@code done} holds (the work behind it runs on the app's IO threads). */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The view model's load coroutine reads the saved profiles, comes back and completes: the bands are loaded. */
    @Test
    public void viewModelLoadCoroutineCompletes() throws InterruptedException {
        runUntil(() -> Boolean.TRUE.equals(vm.bandCountFlow.getValue()));
    }

    /**
     * refreshLevels' animation starts at once (viewModelScope is on Main.immediate: its first step runs before
     * refreshLevels returns), steps after each delay and ends on the target.
     */
    @Test
    public void levelAnimationResumesAfterEachDelayAndCompletes() {
        float[] target = levels(6f);
        vm.bandLevelsTarget.setValue(target);
        vm.refreshLevels(false);
        assertEquals(0f, ((float[]) vm.bandLevelsTarget.getValue())[0], 0f);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        float halfway = ((float[]) vm.bandLevelsTarget.getValue())[0];
        assertTrue(halfway > 0f && halfway < 6f);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertArrayEquals(target, (float[]) vm.bandLevelsTarget.getValue(), 0f);
        assertEquals(6f, ((app.ui.LevelSpring) vm.bandFilters.get(0)).target, 0f);
    }

    /** The engine service's scope is on Main.immediate: a launch from the main thread runs its first step before launch returns. */
    @Test
    public void serviceScopeStartsALaunchAtOnceOnTheMainThread() {
        BgSyncService service = Robolectric.buildService(BgSyncService.class).create().get();
        List<String> order = new ArrayList<>();
        CoroutineBuilders.launch(service.scope, null, (Function2) (scope, continuation) -> {
            order.add("first step");
            return Unit.INSTANCE;
        }, 3);
        order.add("launch returned");
        assertEquals(Arrays.asList("first step", "launch returned"), order);
    }

    /**
     * The view model's listener coroutine collects the avoidance settings: each new value re-reads the listener access.
     * Cancelling the view model's scope stops its collectors: a new value goes unheard.
     */
    @Test
    public void collectorHearsEachNewValueOfTheSettingsFlowUntilItsScopeIsCancelled() {
        String listener = new ComponentName(app, CallNotificationListenerService.class).flattenToString();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener);
        assertEquals(Boolean.FALSE, vm.levelState.getValue());
        vm.gainsFlow.setValue(new InterruptionAvoidanceConfig(false, true, true));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, vm.levelState.getValue());

        CoroutineBuilders.cancel(ScopeProvider.scopeOf(vm), null);
        ShadowLooper.idleMainLooper();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", ""); // the access withdrawn
        vm.gainsFlow.setValue(new InterruptionAvoidanceConfig(true, true, true));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, vm.levelState.getValue());
    }

    /** The view model's state of two combined flows follows each of them (running while the engine is active). */
    @Test
    public void combinedStateFollowsBothFlows() {
        vm.autoStartState.setValue(Boolean.TRUE);
        vm.filterState.setValue(new StatusSnapshot(StatusKind.ACTIVE, null));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, vm.presetFlow.getValue());
        vm.autoStartState.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, vm.presetFlow.getValue());
    }

    /** A combination of two flows that complete at once completes at once, after collecting their combined value. */
    @Test
    public void combiningTwoFlowsThatCompleteAtOnceCompletes() {
        CollectableFlow first = (collector, continuation) -> collector.invoke("a", continuation);
        CollectableFlow second = (collector, continuation) -> collector.invoke("b", continuation);
        List<Object> collected = new ArrayList<>();
        JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                CompositeKeyHash.combine(first, second, (a, b, next) -> a + "" + b).collect((value, next) -> {
                    collected.add(value);
                    return Unit.INSTANCE;
                }, (ResultSink) continuation), 3);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ab"), collected);
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    /** The view model's combination of five flows resumes its collector once, when the last of its flows that suspended completes. */
    @Test
    public void combiningFiveFlowsThatSuspendResumesTheCollectorOnceAllComplete() {
        List<ResultSink> suspended = new ArrayList<>();
        CollectableFlow[] flows = new CollectableFlow[5];
        for (int i = 0; i < 5; i++) {
            int value = i;
            flows[i] = (collector, continuation) -> {
                collector.invoke(value, continuation);
                suspended.add(continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            };
        }
        List<Object> resumes = new ArrayList<>();
        ResultSink caller = new ResultSink() {
            @Override
            public CompositionRef getTypeInfo() {
                return EmptyCoroutineContext2.EMPTY;
            }

            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumes.add(result);
            }
        };
        List<Object> collected = new ArrayList<>();
        Object result = new BoundsHolder2(flows, (a, b, c, d, e, next) -> Arrays.asList(a, b, c, d, e)).collect((value, next) -> {
            collected.add(value);
            return Unit.INSTANCE;
        }, caller);
        assertEquals(kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, result);
        assertEquals(List.of(Arrays.asList(0, 1, 2, 3, 4)), collected);
        for (ResultSink flow : suspended) {
            assertEquals(List.of(), resumes);
            flow.resumeWith(Unit.INSTANCE);
        }
        assertEquals(List.of(Unit.INSTANCE), resumes);
    }

    /** A shared flow without replay or buffer hands an emitted value to its waiting collector, and the emitter goes on once it is taken. */
    @Test
    public void aSharedFlowWithoutBufferHandsTheEmittedValueToItsCollector() {
        StateFlowBase flow = StateFlows.sharedFlow(0, 0, OverflowPolicy.SUSPEND);
        List<Object> collected = new ArrayList<>();
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) -> flow.collect((value, next) -> {
            collected.add(value);
            return Unit.INSTANCE;
        }, (ResultSink) continuation), 3);
        ShadowLooper.idleMainLooper();
        JobHandle emitter = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null,
                (Function2) (scope, continuation) -> flow.emit("sent", (Continuation) continuation), 3);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("sent"), collected);
        assertTrue(emitter.isCompleted() && !emitter.isCancelled());
    }

    /**
     * AnimatedScrollEffect's wait: the first value of a snapshot flow of the animation's progress that
     * reaches the end resumes the waiting coroutine, which completes with it.
     */
    @Test
    public void firstOfASnapshotFlowResumesTheWaiterWhenAValuePasses() {
        BooleanState progress = StateFactory.mutableStateOf(0f);
        JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                CompositeKeyHash.collectWith(StateFactory.createDecayHolder(new DeferredAction(6, progress)),
                        new ProgressCompleteCheck(2, null), (ResultSink) continuation), 3);
        ShadowLooper.idleMainLooper();
        progress.setValue(0.5f);
        ShadowLooper.idleMainLooper();
        assertTrue(job.isActive());
        progress.setValue(1f);
        ShadowLooper.idleMainLooper();
        assertTrue(job.isCompleted() && !job.isCancelled());
        assertEquals(1f, job.getState());
    }

    /** A cancelled job is no longer active at once; it stops at its pending delay and completes as cancelled. */
    @Test
    public void cancellingTheJobStopsItAtItsDelay() {
        float[] target = levels(6f);
        JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null,
                new EqualizerAnimationCoroutine(levels(0f), target, vm, null), 3);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(job.isActive());
        job.cancel();
        assertFalse("a cancelling job is no longer active", job.isActive());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(job.isCompleted() && job.isCancelled());
        assertTrue(((float[]) vm.bandLevelsTarget.getValue())[0] < 6f);
    }

    /** A coroutine made lazily and cancelled before it started never runs: it completes as cancelled, and a join of it returns. */
    @Test
    public void aLazyCoroutineCancelledBeforeItStartsCompletesCancelled() {
        JobHandle lazy = new JobHandle(ScopeProvider.scopeOf(vm).getContext(), false);
        lazy.cancel();
        assertFalse(lazy.start());
        assertTrue(lazy.isCompleted() && lazy.isCancelled());
        JobHandle joiner = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null,
                (Function2) (scope, continuation) -> lazy.join((Continuation) continuation), 3);
        ShadowLooper.idleMainLooper();
        assertTrue(joiner.isCompleted() && !joiner.isCancelled());
    }

    /** A suspension resumed in place before its result is asked lets go of its job: the job's later cancel no longer reaches it. */
    @Test
    public void aSuspensionResumedInPlaceLetsGoOfItsJob() {
        List<String> heard = new ArrayList<>();
        JobHandle job = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) -> {
            Trigger wait = new Trigger(1, Trigger.intercept((Continuation) continuation)) {
                @Override
                public Throwable getAwaitCause(Job2 parent) {
                    heard.add("job listener");
                    return super.getAwaitCause(parent);
                }
            };
            wait.initCancellability();
            wait.emit(Unit.INSTANCE);
            wait.getResult();
            return Delays.delay(10_000L, (Continuation) continuation);
        }, 3);
        ShadowLooper.idleMainLooper();
        job.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(job.isCompleted() && job.isCancelled());
        assertEquals(Collections.emptyList(), heard);
    }

    /**
     * The lock is handed to a waiter whose job another thread cancels meanwhile: the cancelled waiter gives it back
     * once, so the next waiter takes it and holds it (no second release frees it under that waiter).
     */
    @Test
    public void aWaiterCancelledWhileHandedTheLockPassesItOnOnce() throws InterruptedException {
        CoroutineMutex mutex = new CoroutineMutex();
        assertTrue(mutex.tryLock());
        List<String> ran = new ArrayList<>();
        JobHandle first = CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                CoroutineMutex.withLock(mutex, (Function1) c -> ran.add("first"), (Continuation) continuation), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) ->
                CoroutineMutex.withLock(mutex, (Function1) c -> {
                    ran.add("second");
                    return Delays.delay(10_000L, (Continuation) c);
                }, (Continuation) continuation), 3);
        ShadowLooper.idleMainLooper();
        Thread canceller = new Thread(first::cancel);
        synchronized (mutex) { // the cancel waits at the mutex while the unlock hands the lock to the first waiter
            canceller.start();
            while (canceller.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            mutex.unlock(null);
        }
        canceller.join();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("second"), ran);
        assertTrue("the second waiter holds the lock", mutex.isLocked());
        assertTrue(first.isCancelled());
    }
}
