package app.ui;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * A suspension point that something else resumes later (a timer, a job, a channel, a lock): the
 * suspending function returns {@link #getResult()}, which is COROUTINE_SUSPENDED unless the
 * resumption already came. Cancelling the coroutine's job resumes it with a CancellationException.
 * A resumption that comes after the suspension is passed to the delegate, which dispatches it.
 */
public class Trigger implements ResultEmitterImpl, ContentRenderer4, Awaiter {
    public static final Payload RESUME_TOKEN = new Payload(1, "RESUME_TOKEN");
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private static final Object ACTIVE = new Object();

    public final int resumeMode;
    public final Continuation delegate;
    public final CompositionRef compositionRef;
    private int decision = UNDECIDED;
    private Object state = ACTIVE;
    private final List<Object> cancelHandlers = new ArrayList<>();
    private Function1 onResumeCancelled;
    private Disposable2 parentHandle;

    public Trigger(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.compositionRef = ContinuationBase.contextOf(delegate);
    }

    /** The view of a continuation to build a Trigger on: resumed through its dispatcher. */
    public static Continuation intercept(Continuation continuation) {
        return ContinuationBase.interceptedOf(continuation);
    }

    @Override
    public final CompositionRef getTypeInfo() {
        return this.compositionRef;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /** Ties this suspension to the coroutine's job, so that cancelling the job cancels it. */
    public final void initCancellability() {
        ContextElement element = this.compositionRef.get(ChatHelper.INSTANCE_14);
        if (!(element instanceof Job)) {
            return;
        }
        Job job = (Job) element;
        if (!job.isActive()) {
            cancel(job instanceof Job2 ? getAwaitCause((Job2) job) : job.getCancellationException());
            return;
        }
        Disposable2 handle = job.invokeOnCompletion(true, true, cause -> {
            cancel(job instanceof Job2 ? getAwaitCause((Job2) job) : (Throwable) cause);
            return kotlin.Unit.INSTANCE;
        });
        synchronized (this) {
            if (this.state == ACTIVE) {
                this.parentHandle = handle;
                return;
            }
        }
        handle.dispose();
    }

    /** Why this suspension fails when the given parent job is cancelled. */
    public Throwable getAwaitCause(Job2 parent) {
        return parent.getCancellationCause();
    }

    public String name() {
        return "CancellableContinuation";
    }

    public final synchronized boolean isActive() {
        return this.state == ACTIVE;
    }

    public final synchronized boolean isCompleted() {
        return this.state != ACTIVE;
    }

    /** COROUTINE_SUSPENDED, or the value it was already resumed with (a failure is thrown). */
    public final Object getResult() {
        Object result;
        synchronized (this) {
            if (this.decision == UNDECIDED && this.state == ACTIVE) {
                this.decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            this.decision = RESUMED;
            result = this.state;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }

    @Override
    public final void resumeWith(Object result) {
        if (complete(ContinuationBase.fromKotlin(result), null)) {
            dispatchResume();
        }
    }

    public final void resume(Object value) {
        resumeWith(value);
    }

    /** Resumes with the value, running {@code onCancellation} should the resumption be cancelled. */
    public final void resume(Object value, Function1 onCancellation) {
        if (complete(value, onCancellation)) {
            dispatchResume();
        }
    }

    /** Cancels the suspension: it resumes with the cause (a CancellationException where there is none). */
    public final boolean cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Continuation " + name() + " was cancelled normally");
        if (!complete(ResultKt.createFailure(reason), null)) {
            return false;
        }
        List<Object> handlers;
        synchronized (this) {
            handlers = new ArrayList<>(this.cancelHandlers);
            this.cancelHandlers.clear();
        }
        for (Object handler : handlers) {
            if (handler instanceof CancelHandlerWrapper) {
                ((CancelHandlerWrapper) handler).invoke(reason);
            } else {
                ((Function1) handler).invoke(reason);
            }
        }
        dispatchResume();
        return true;
    }

    @Override
    public final boolean handleError(Throwable cause) {
        return cancel(cause);
    }

    public final void invokeOnCancellation(Function1 handler) {
        addCancelHandler(handler);
    }

    public final void invokeOnCancellation(CancelHandlerWrapper handler) {
        addCancelHandler(handler);
    }

    /** A waiter in a segment of a lock or channel: the cell is cleaned up when this is cancelled. */
    @Override
    public final void render(BlockNode segment, int index) {
        addCancelHandler((Function1) cause -> {
            segment.onCancellation(index, null, ContinuationBase.contextOf(this.delegate));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** {@link #render} under the name a waiter wrapper forwards it by ({@link DelegatingSink}). */
    public final void fire(BlockNode segment, int index) {
        render(segment, index);
    }

    private void addCancelHandler(Object handler) {
        Throwable cancelled = null;
        synchronized (this) {
            if (this.state == ACTIVE) {
                this.cancelHandlers.add(handler);
                return;
            }
            if (this.state instanceof Failure) {
                cancelled = ((Failure) this.state).exception;
            }
        }
        if (cancelled instanceof CancellationException) {
            if (handler instanceof CancelHandlerWrapper) {
                ((CancelHandlerWrapper) handler).invoke(cancelled);
            } else {
                ((Function1) handler).invoke(cancelled);
            }
        }
    }

    /** Claims the resumption with the value; the token then goes to {@link #complete(Object)}. */
    @Override
    public final Payload collect(Object value, Function1 onCancellation) {
        return complete(value, onCancellation) ? RESUME_TOKEN : null;
    }

    /** Finishes a resumption claimed by {@link #collect}. */
    @Override
    public final void complete(Object token) {
        dispatchResume();
    }

    /** Resumes in the caller's thread, without dispatching. */
    @Override
    public final void emit(Object value) {
        if (complete(value, null)) {
            Object result;
            synchronized (this) {
                if (this.decision == UNDECIDED) {
                    this.decision = RESUMED;
                    disposeParentLater();
                    return;
                }
                result = this.state;
            }
            disposeParent();
            ContinuationBase.resume(ContinuationBase.uninterceptedOf(this.delegate), result);
        }
    }

    private boolean complete(Object result, Function1 onCancellation) {
        synchronized (this) {
            if (this.state != ACTIVE) {
                return false;
            }
            this.state = result;
            this.onResumeCancelled = onCancellation;
            return true;
        }
    }

    private void disposeParent() {
        Disposable2 handle;
        synchronized (this) {
            handle = this.parentHandle;
            this.parentHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }

    private void dispatchResume() {
        Object result;
        Function1 onCancellation;
        synchronized (this) {
            if (this.decision == UNDECIDED) {
                this.decision = RESUMED;
                disposeParentLater();
                return;
            }
            if (this.decision == RESUMED) {
                return;
            }
            this.decision = RESUMED;
            result = this.state;
            onCancellation = this.onResumeCancelled;
        }
        disposeParent();
        ContinuationBase.resumeCancellable(this.delegate, result, onCancellation);
    }

    private void disposeParentLater() {
        Disposable2 handle = this.parentHandle;
        this.parentHandle = null;
        if (handle != null) {
            handle.dispose();
        }
    }

    @Override
    public String toString() {
        return name() + '(' + this.delegate + "){" + (isActive() ? "Active" : "Completed") + "}@"
                + Integer.toHexString(System.identityHashCode(this));
    }
}
