package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The job every app job and coroutine is built on: new, active, cancelling, completing (waiting for
 * its children) and completed. Cancellation travels down to the children and a child's failure up
 * to the parent; completion handlers run once the job is final (or, when asked, once it starts
 * cancelling). State changes happen under the job's lock, handlers run outside it.
 */
public class Job2 extends ContextElementBase implements Job, JobState, TaskHandle {
    /** The parent-handle slot of node-based parents (see ActiveFlagNode); unused by the job itself. */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Job2.class, Object.class, "_parentHandle");
    private volatile Object _parentHandle;

    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETING = 2;
    private static final int FINAL = 3;

    private int phase;
    private boolean cancelling;
    private Throwable rootCause;
    private boolean hasProposal;
    private Object proposal;
    private Object finalState;
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Job2> children = new ArrayList<>();
    private ChildHandle parentHandle;
    private final Incomplete incomplete = new Incomplete();
    /** kotlinx's view of this job (see {@link #kotlinContext}), made on first use, and the last context it was put in. */
    private kotlinx.coroutines.CompletableJob kotlinJob;
    private kotlin.coroutines.CoroutineContext kotlinView, kotlinContext;

    public Job2(boolean active) {
        super(ChatHelper.INSTANCE_14);
        this.phase = active ? ACTIVE : NEW;
    }

    // ---- parent link ----

    public final void initParent(Job parent) {
        if (parent == null) {
            this.parentHandle = NonDisposableHandle.INSTANCE;
            return;
        }
        parent.start();
        ChildHandle handle = parent.attach(this);
        this.parentHandle = handle;
        if (isCompleted()) {
            handle.dispose();
            this.parentHandle = NonDisposableHandle.INSTANCE;
        }
    }

    public final void initParentJob(Job parent) {
        initParent(parent);
    }

    @Override
    public final Job getParent() {
        ChildHandle handle = this.parentHandle;
        return handle != null ? handle.getParent() : null;
    }

    // ---- state ----

    /** The state object: an {@link IncompleteState} while running, else the final value or FailedState. */
    public final synchronized Object getState() {
        return this.phase == FINAL ? this.finalState : this.incomplete;
    }

    public final Object getCurrent() {
        return getState();
    }

    @Override
    public final synchronized boolean isActive() {
        return !this.cancelling && (this.phase == ACTIVE || this.phase == COMPLETING);
    }

    @Override
    public final synchronized boolean isCompleted() {
        return this.phase == FINAL;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.phase == FINAL ? this.finalState instanceof FailedState : this.cancelling;
    }

    /** 0: was already started; 1: started now; -1: try again (never, here). */
    public final int startInternal(Object state) {
        synchronized (this) {
            if (this.phase != NEW) {
                return 0;
            }
            this.phase = ACTIVE;
        }
        onStart();
        return 1;
    }

    @Override
    public final boolean start() {
        return startInternal(null) == 1;
    }

    public void onStart() {
    }

    /** kotlinx's isScopedCoroutine: a scoped block's failure goes back to its caller, not to its parent job. */
    public boolean isScopedCoroutine() {
        return false;
    }

    /** Whether this job takes its children's failures (true) or lets them handle their own. */
    public boolean isAttached() {
        return true;
    }

    /** Whether cancelling this job completes it at once: true for plain jobs, false for coroutines. */
    public boolean isDetachable() {
        return false;
    }

    // ---- cancellation ----

    @Override
    public void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new JobCancellationException("Job was cancelled", null, this));
    }

    public final boolean cancelWith(Throwable cause) {
        return cancelImpl(cause);
    }

    /** Starts cancelling with the given cause; true when the job was not already complete. */
    public final boolean cancelImpl(Throwable cause) {
        List<Handler> toRun;
        List<Job2> kids;
        synchronized (this) {
            if (this.phase == FINAL) {
                return false;
            }
            if (this.cancelling) {
                if (this.rootCause instanceof CancellationException && !(cause instanceof CancellationException)) {
                    this.rootCause = cause;
                }
                return true;
            }
            this.cancelling = true;
            this.rootCause = cause;
            if (this.phase == NEW) {
                this.phase = ACTIVE;
                this.hasProposal = true; // never started, it never runs: it ends cancelled once its children have
            }
            toRun = takeHandlers(true);
            kids = new ArrayList<>(this.children);
        }
        Throwable reported = cancellationCauseFor(cause);
        for (Handler handler : toRun) {
            handler.invoke(reported);
        }
        for (Job2 child : kids) {
            child.offer(this);
        }
        if (isDetachable() || hasProposalPending()) {
            tryFinish();
        }
        onCancelling(cause);
        return true;
    }

    private synchronized boolean hasProposalPending() {
        return this.hasProposal;
    }

    public void onCancelling(Throwable cause) {
    }

    /** The parent was cancelled: cancel this child with the parent's cause. */
    @Override
    public final void offer(JobState parent) {
        Throwable cause = parent instanceof Job2 ? ((Job2) parent).getCancellationCause() : null;
        cancelImpl(cause != null ? cause : new JobCancellationException("Parent job is cancelling", null, this));
    }

    /** A child failed: take its failure unless it is a plain cancellation. */
    @Override
    public final boolean fail(Throwable cause) {
        return handlesException(cause);
    }

    public boolean handlesException(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && isAttached();
    }

    /** Why this job is (being) cancelled, as a CancellationException where the cause is not one. */
    public final synchronized Throwable getCancellationCause() {
        Throwable cause = this.phase == FINAL
                ? (this.finalState instanceof FailedState ? ((FailedState) this.finalState).cause : null)
                : this.rootCause;
        return cause instanceof CancellationException ? cause
                : new JobCancellationException("Parent job is " + (this.phase == FINAL ? "Cancelled" : "Cancelling"), cause, this);
    }

    @Override
    public final CancellationException getCancellationException() {
        synchronized (this) {
            if (this.phase == FINAL) {
                if (this.finalState instanceof FailedState) {
                    Throwable cause = ((FailedState) this.finalState).cause;
                    return cause instanceof CancellationException ? (CancellationException) cause
                            : new JobCancellationException("Job was cancelled", cause, this);
                }
                return new JobCancellationException("Job has completed normally", null, this);
            }
            if (!this.cancelling) {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
        }
        return (CancellationException) getCancellationCause();
    }

    /** The cause a cancelled job ends with: a failure that cancelled it (a child's, its own) stays itself, as kotlinx's final root cause. */
    private Throwable finalCause() {
        return this.rootCause != null ? this.rootCause : cancellationCauseFor(null);
    }

    private Throwable cancellationCauseFor(Throwable cause) {
        return cause instanceof CancellationException ? cause : new JobCancellationException("Job is cancelling", cause, this);
    }

    // ---- completion ----

    /** Proposes the final state; the job completes once its children have. False when it was already completing. */
    public final boolean makeCompleting(Object proposed) {
        synchronized (this) {
            if (this.phase == FINAL || this.hasProposal) {
                return false;
            }
            this.hasProposal = true;
            this.proposal = proposed;
            if (this.phase != COMPLETING) {
                this.phase = COMPLETING;
            }
            if (proposed instanceof FailedState && !this.cancelling) {
                this.cancelling = true;
                this.rootCause = ((FailedState) proposed).cause;
            }
        }
        if (proposed instanceof FailedState) {
            Throwable cause = ((FailedState) proposed).cause;
            List<Handler> toRun;
            List<Job2> kids;
            synchronized (this) {
                toRun = takeHandlers(true);
                kids = new ArrayList<>(this.children);
            }
            for (Handler handler : toRun) {
                handler.invoke(cancellationCauseFor(cause));
            }
            for (Job2 child : kids) {
                child.offer(this);
            }
        }
        tryFinish();
        return true;
    }

    /** Completes as a plain job (no result). */
    public final boolean complete() {
        return makeCompleting(Unit.INSTANCE);
    }

    /** Completes with a result value (a deferred's complete; BatchSyncJob completes repair requests through a Job2-typed local). */
    public boolean complete(Object value) {
        return makeCompleting(value);
    }

    private void tryFinish() {
        Object state;
        List<Handler> toRun;
        synchronized (this) {
            if (this.phase == FINAL || !this.children.isEmpty()) {
                return;
            }
            if (this.hasProposal) {
                state = this.proposal;
                if (this.cancelling && (!(state instanceof FailedState) || !(this.rootCause instanceof CancellationException))) {
                    state = new FailedState(finalCause(), false);
                }
            } else if (this.cancelling && isDetachable()) {
                state = new FailedState(finalCause(), false);
            } else {
                return;
            }
            this.phase = FINAL;
            this.finalState = state;
            toRun = takeHandlers(false);
        }
        Throwable failure = state instanceof FailedState ? ((FailedState) state).cause : null;
        if (failure != null && !(failure instanceof CancellationException)) {
            ChildHandle parent = this.parentHandle;
            boolean handled = isScopedCoroutine() || parent != null && parent != NonDisposableHandle.INSTANCE && parent.childCancelled(failure);
            if (!handled && handleJobException(failure)) {
                ((FailedState) state).makeHandled();
            }
        }
        ChildHandle parent = this.parentHandle;
        if (parent != null) {
            parent.dispose();
        }
        onCompletion(state);
        for (Handler handler : toRun) {
            handler.invoke(failure);
        }
        afterCompletion(state);
    }

    /** A failure nobody above took; true when it was handled here. */
    public boolean handleJobException(Throwable exception) {
        return false;
    }

    public void onCompletion(Object state) {
    }

    public void afterCompletion(Object state) {
    }

    // ---- children ----

    @Override
    public final ChildHandle attach(Job2 child) {
        boolean cancelNow;
        synchronized (this) {
            if (this.phase == FINAL) {
                cancelNow = this.finalState instanceof FailedState;
                if (!cancelNow) {
                    return NonDisposableHandle.INSTANCE;
                }
            } else {
                this.children.add(child);
                cancelNow = this.cancelling;
            }
        }
        if (cancelNow) {
            child.offer(this);
        }
        return new ChildLink(child);
    }

    private void childDone(Job2 child) {
        boolean removed;
        synchronized (this) {
            removed = this.children.remove(child);
        }
        if (removed) {
            tryFinish();
        }
    }

    public final synchronized List<Job2> getChildren() {
        return new ArrayList<>(this.children);
    }

    // ---- handlers ----

    @Override
    public final Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        Throwable now;
        synchronized (this) {
            if (this.phase != FINAL && !(onCancelling && this.cancelling)) {
                Handler entry = new Handler(onCancelling, handler);
                this.handlers.add(entry);
                return entry;
            }
            now = this.phase == FINAL
                    ? (this.finalState instanceof FailedState ? ((FailedState) this.finalState).cause : null)
                    : cancellationCauseFor(this.rootCause);
        }
        if (invokeImmediately) {
            handler.invoke(now);
        }
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Disposable2 invokeOnCompletion(Function1 handler) {
        return invokeOnCompletion(false, true, handler);
    }

    @Override
    public final Disposable2 invokeOnCancellation(Function1 handler) {
        return invokeOnCompletion(true, true, handler);
    }

    private List<Handler> takeHandlers(boolean cancellingOnly) {
        List<Handler> taken = new ArrayList<>();
        for (int i = this.handlers.size() - 1; i >= 0; i--) {
            Handler handler = this.handlers.get(i);
            if (!cancellingOnly || handler.onCancelling) {
                taken.add(0, handler);
                this.handlers.remove(i);
            }
        }
        return taken;
    }

    // ---- kotlinx ----

    /**
     * kotlin's context for code this job runs: {@code view} (its dispatcher as kotlinx sees it) plus a kotlinx job
     * that is cancelled when this one is cancelled and completed when it completes, so that kotlinx suspensions (a
     * shared flow's collect...) end with this job. A supervisor, so that only this job ends it.
     */
    public final kotlin.coroutines.CoroutineContext kotlinContext(kotlin.coroutines.CoroutineContext view) {
        kotlinx.coroutines.CompletableJob mirror;
        kotlin.coroutines.CoroutineContext context;
        synchronized (this) {
            if (this.kotlinJob == null || this.kotlinView != view) {
                this.kotlinView = view;
                this.kotlinContext = view.plus(this.kotlinJob != null ? this.kotlinJob : kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
            }
            context = this.kotlinContext;
            if (this.kotlinJob != null) {
                return context;
            }
            mirror = this.kotlinJob = (kotlinx.coroutines.CompletableJob) context.get(kotlinx.coroutines.Job.Key);
        }
        invokeOnCompletion(true, true, (Function1) cause -> {
            if (cause == null) {
                mirror.complete();
            } else {
                mirror.cancel(cause instanceof CancellationException ? (CancellationException) cause
                        : new JobCancellationException("Job was cancelled", (Throwable) cause, this));
            }
            return Unit.INSTANCE;
        });
        return context;
    }

    // ---- join ----

    @Override
    public final Object join(Continuation continuation) {
        synchronized (this) {
            if (this.phase == FINAL) {
                CoroutineBuilders.ensureActive(ContinuationBase.contextOf(continuation));
                return Unit.INSTANCE;
            }
        }
        start();
        Trigger waiter = new Trigger(1, Trigger.intercept(continuation));
        waiter.initCancellability();
        Disposable2 handle = invokeOnCompletion(false, true, cause -> {
            waiter.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        waiter.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
        Object result = waiter.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        String stateName;
        synchronized (this) {
            stateName = this.phase == FINAL ? (this.finalState instanceof FailedState ? "Cancelled" : "Completed")
                    : this.cancelling ? "Cancelling" : this.phase == COMPLETING ? "Completing"
                    : this.phase == NEW ? "New" : "Active";
        }
        return nameString() + '{' + stateName + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** The running state, as {@link #getState()} reports it. */
    private final class Incomplete implements IncompleteState {
        @Override
        public boolean isActive() {
            return Job2.this.isActive();
        }

        @Override
        public String toString() {
            return "Incomplete[" + Job2.this + ']';
        }
    }

    /** A registered completion handler; disposing it unregisters it. */
    private final class Handler implements Disposable2 {
        final boolean onCancelling;
        final Function1 block;

        Handler(boolean onCancelling, Function1 block) {
            this.onCancelling = onCancelling;
            this.block = block;
        }

        void invoke(Throwable cause) {
            this.block.invoke(cause);
        }

        @Override
        public void dispose() {
            synchronized (Job2.this) {
                Job2.this.handlers.remove(this);
            }
        }
    }

    /** This job as the parent of one child. */
    private final class ChildLink implements ChildHandle {
        final Job2 child;

        ChildLink(Job2 child) {
            this.child = child;
        }

        @Override
        public Job getParent() {
            return Job2.this;
        }

        @Override
        public boolean childCancelled(Throwable cause) {
            return Job2.this.handlesException(cause);
        }

        @Override
        public void dispose() {
            Job2.this.childDone(this.child);
        }
    }
}
