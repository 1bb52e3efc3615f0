package app.ui;

import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The recomposer: it hears which states were written (through the apply observer it registers
 * with {@link SnapshotRegistry}), asks the main thread's {@link Choreographer} for a frame, and in
 * that frame ({@link RecomposerLoop}) recomposes the compositions whose scopes read those states
 * and applies their changes.
 */
public final class Scheduler implements Runnable {
    /** Every scheduler that runs, as a set in a state holder. */
    public static final StateHolder5 registry = new StateHolder5(new HashSet<>());

    public final Object stateLock = new Object();
    /** Its state: {@link WorkerState#Idle} while it runs, {@link WorkerState#PendingWork} with work to do. */
    public final StateHolder5 state = new StateHolder5(WorkerState.Inactive);
    public final StateHolder5 stateHolder = state;
    /** States written since the last frame. */
    public final ObjectSet invalidations = new ObjectSet();
    /** Compositions that have invalid scopes. */
    public final SortedEntryList pendingInvalidations = new SortedEntryList();
    public final FrameClock frameClock = new FrameClock();
    /** {@link #frameClock} as the frame clock of its compositions' effects ({@link Composer#getApplyCoroutineContext}). */
    public final Binding clock = new Binding(frameClock);
    /** The duration scale of its compositions' animations (Compose's MotionDurationScaleImpl; a window's recomposer sets it from the system's, see {@link Task}). */
    public final DensityProvider durationScale = new DensityProvider();
    final ArrayList<CompositionHandle> compositions = new ArrayList<>();
    /** Compositions whose content waits to be inserted, see {@link RecomposerHelpers#refillPending}. */
    final ArrayList<CompositionHandle> awaitingInsert = new ArrayList<>();
    final Runnable unregisterApplyObserver;
    final Choreographer choreographer;
    final RecomposerLoop loop;
    final Choreographer.FrameCallback frameCallback;
    boolean frameRequested;
    /** The frame's own bookkeeping, cleared at its end. */
    public Object frameAwaiter;
    /** The frame clock's awaiters (animations) get no frames while the owner is stopped; recomposition goes on (Compose's pauseCompositionFrameClock). */
    public boolean stopped;
    public Throwable error;
    /** The caller of {@link #runRecomposeAndApplyChanges}, waiting until {@link #cancel()} ends it. */
    kotlin.coroutines.Continuation runner;

    public Scheduler() {
        this.choreographer = Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance() : null;
        ObjectSet modifiedValues = new ObjectSet();
        HashSet<Object> modifiedValuesSet = new HashSet<>();
        this.loop = new RecomposerLoop(this, modifiedValues, new ObjectSet(), new ArrayList<>(), new ArrayList<>(), new ObjectSet(), new ArrayList<>(), new ObjectSet(), modifiedValuesSet);
        this.frameCallback = frameTimeNanos -> runFrame(frameTimeNanos);
        this.unregisterApplyObserver = SnapshotRegistry.registerApplyObserver((changed, snapshot) -> {
            synchronized (stateLock) {
                if (((WorkerState) state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                    for (Object value : (Set) changed) {
                        invalidations.add(value);
                    }
                    nextTask();
                }
            }
            return Unit.INSTANCE;
        });
        state.setValue(WorkerState.Idle);
        synchronized (registry) {
            HashSet<Object> running = new HashSet<>((Set) registry.getValue());
            running.add(this);
            registry.setValue(running);
        }
    }

    /** Clock of the frames the scheduler runs: animations wait on it for their next frame. */
    public final class FrameClock {
        final ArrayList<Function1> awaiters = new ArrayList<>();

        /** Runs {@code onFrame} with the time of the next frame. */
        public final void awaitFrame(Function1 onFrame) {
            synchronized (stateLock) {
                awaiters.add(onFrame);
                nextTask();
            }
        }

        /** A cancelled wait: {@code onFrame} is not run. */
        public final void remove(Function1 onFrame) {
            synchronized (stateLock) {
                awaiters.remove(onFrame);
            }
        }

        public final boolean hasAwaiters() {
            synchronized (stateLock) {
                return !awaiters.isEmpty();
            }
        }

        public final void sendFrame(long frameTimeNanos) {
            ArrayList<Function1> ready;
            synchronized (stateLock) {
                ready = new ArrayList<>(awaiters);
                awaiters.clear();
            }
            for (Function1 awaiter : ready) {
                awaiter.invoke(frameTimeNanos);
            }
        }
    }

    final void register(CompositionHandle composition) {
        synchronized (stateLock) {
            compositions.add(composition);
        }
    }

    final void unregister(CompositionHandle composition) {
        synchronized (stateLock) {
            compositions.remove(composition);
            awaitingInsert.remove(composition);
        }
    }

    /** A composition has scopes to recompose. */
    final void invalidate(CompositionHandle composition) {
        synchronized (stateLock) {
            Object[] content = pendingInvalidations.content;
            for (int i = 0; i < pendingInvalidations.size; i++) {
                if (content[i] == composition) {
                    nextTask();
                    return;
                }
            }
            pendingInvalidations.add(composition);
            nextTask();
        }
    }

    public final boolean hasPendingFrame() {
        return !stopped && frameClock.hasAwaiters();
    }

    public final List knownCompositions() {
        synchronized (stateLock) {
            return new ArrayList<>(compositions);
        }
    }

    final boolean hasWork() {
        return invalidations.isNotEmpty() || pendingInvalidations.size != 0 || !stopped && !awaiters().isEmpty() || !awaitingInsert.isEmpty();
    }

    private ArrayList<Function1> awaiters() {
        return frameClock.awaiters;
    }

    /**
     * Works out the state from the work there is and asks for a frame when there is some. Returns
     * the waiter to wake, which is none: frames come from the choreographer. Called under the lock.
     */
    public final Object nextTask() {
        WorkerState current = (WorkerState) state.getValue();
        if (current.compareTo(WorkerState.ShuttingDown) <= 0) {
            return null;
        }
        if (hasWork()) {
            state.setValue(WorkerState.PendingWork);
            requestFrame();
        } else {
            state.setValue(WorkerState.Idle);
        }
        return null;
    }

    public final void updateState() {
        nextTask();
    }

    private void requestFrame() {
        if (frameRequested || choreographer == null) {
            return;
        }
        frameRequested = true;
        choreographer.postFrameCallback(frameCallback);
    }

    /** The frame that the awaiters held back by a stop now need, if any: the caller runs it now that frames go on. */
    public final DeferredFrame takeDeferred() {
        if (!hasWork()) {
            return null;
        }
        return new DeferredFrame(this);
    }

    /**
     * The frame a stop held back, as the paused frame loop's continuation the owner resumes on start
     * (Compose's Recomposer.resume()): resuming it, or running it, asks for that frame.
     */
    public static final class DeferredFrame implements ResultEmitterImpl, Runnable {
        private final Scheduler scheduler;

        DeferredFrame(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public void run() {
            synchronized (scheduler.stateLock) {
                scheduler.requestFrame();
            }
        }

        @Override
        public void resumeWith(Object result) {
            run();
        }

        @Override
        public void emit(Object value) {
            run();
        }

        /** Nothing else resumes it: no claim to hand out. */
        @Override
        public Payload collect(Object value, Function1 onCancellation) {
            return null;
        }

        @Override
        public boolean handleError(Throwable error) {
            return false;
        }

        @Override
        public void complete(Object token) {
        }

        @Override
        public CompositionRef getTypeInfo() {
            return EmptyCoroutineContext2.EMPTY;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
    }

    final void runFrame(long frameTimeNanos) {
        synchronized (stateLock) {
            frameRequested = false;
        }
        loop.invoke(frameTimeNanos);
    }

    /** Moves the states written since the last frame to the compositions that read them. */
    public static void beginRecompose(Scheduler recomposer) {
        Set changed;
        List known;
        synchronized (recomposer.stateLock) {
            if (!recomposer.invalidations.isNotEmpty()) {
                return;
            }
            changed = SnapshotRegistry.toSet(recomposer.invalidations);
            recomposer.invalidations.clear();
            known = new ArrayList<>(recomposer.compositions);
        }
        for (Object composition : known) {
            ((CompositionHandle) composition).recordModificationsOf(changed);
        }
    }

    /** Recomposes {@code composition}; returns it when it has changes to apply. */
    public static CompositionHandle performRecompose(Scheduler recomposer, CompositionHandle composition, ObjectSet modifiedValues) {
        return composition.recompose() ? composition : null;
    }

    /** Composes the content of compositions that wait to be inserted; returns them, to be applied late. */
    public final Iterable insertMovableContent(List pending, ObjectSet modifiedValues) {
        ArrayList<CompositionHandle> inserted = new ArrayList<>();
        for (Object item : pending) {
            CompositionHandle composition = (CompositionHandle) item;
            composition.recompose();
            inserted.add(composition);
        }
        pending.clear();
        return inserted;
    }

    /** An error in a frame: it is kept and thrown again, as a frame can't go on after it. */
    public final void handleError(Throwable e, Object composition) {
        synchronized (stateLock) {
            error = e;
        }
        Log.e("Recomposer", "Error in recomposition", e);
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new IllegalStateException(e);
    }

    /** Stops the scheduler: no more frames, and the states it heard of are dropped. */
    public final void cancel() {
        synchronized (stateLock) {
            state.setValue(WorkerState.ShutDown);
            invalidations.clear();
            pendingInvalidations.clear();
            frameClock.awaiters.clear();
            if (frameRequested && choreographer != null) {
                choreographer.removeFrameCallback(frameCallback);
                frameRequested = false;
            }
        }
        unregisterApplyObserver.run();
        synchronized (registry) {
            HashSet<Object> running = new HashSet<>((Set) registry.getValue());
            running.remove(this);
            registry.setValue(running);
        }
        kotlin.coroutines.Continuation waiting = runner;
        runner = null;
        if (waiting != null) { // Compose's runRecomposeAndApplyChanges ends with the cancellation
            waiting.resumeWith(ComposeSupport.createFailure(new java.util.concurrent.CancellationException("Recomposer shut down")));
        }
    }

    @Override
    public final void run() {
        cancel();
    }

    /**
     * Recomposes and applies changes for as long as the caller runs: the scheduler works on its
     * own frames from when it is made, so the caller only waits (it is resumed by its
     * cancellation, or by {@link #cancel()}).
     */
    public final Object runRecomposeAndApplyChanges(kotlin.coroutines.Continuation continuation) {
        synchronized (stateLock) {
            nextTask();
        }
        runner = continuation;
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
