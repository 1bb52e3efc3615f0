package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * A job that is also the completion of a coroutine body: the body's result completes it, its
 * context is the parent context plus itself.
 */
public abstract class AbstractCoroutine extends Job2 implements ResultSink {
    public final CompositionRef parentContext;
    public final CompositionRef context;

    public AbstractCoroutine(CompositionRef parentContext, boolean active) {
        this(parentContext, true, active);
    }

    public AbstractCoroutine(CompositionRef parentContext, boolean initParentJob, boolean active) {
        super(active);
        this.parentContext = parentContext;
        this.context = parentContext.plus(this);
        if (initParentJob) {
            initParent((Job) parentContext.get(ChatHelper.INSTANCE_14));
        }
    }

    @Override
    public final CompositionRef getTypeInfo() {
        return this.context;
    }

    /** kotlin's view of the context, so that kotlin code called from here dispatches alike. */
    @Override
    public CoroutineContext getContext() {
        return DispatcherBase.kotlinContextOf(this.context);
    }

    /** The body finished: complete with its value or its failure. */
    @Override
    public final void resumeWith(Object result) {
        Object outcome = ContinuationBase.fromKotlin(result);
        Object state = outcome instanceof Failure ? new FailedState(((Failure) outcome).exception, false) : outcome;
        makeCompleting(state);
    }

    /** The coroutine is final (its children too): report to the hooks, then to {@link #afterResume}. */
    @Override
    public final void afterCompletion(Object state) {
        if (state instanceof FailedState) {
            FailedState failed = (FailedState) state;
            cancelInternal(failed.cause, failed.isHandled());
        } else {
            onCompleted(state);
        }
        afterResume(state);
    }

    /** Hands the final state on; scoped coroutines resume their caller here. */
    public void afterResume(Object state) {
    }

    /** The coroutine completed with a failure; {@code handled} tells whether someone took it. */
    public void cancelInternal(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    public final boolean isCompletedInternal() {
        return isCompleted();
    }

    public final String getCancellationMessage() {
        return "Job was cancelled";
    }

    public final boolean cancelCoroutine(Throwable cause) {
        return cancelImpl(cause);
    }

    @Override
    public String nameString() {
        return getClass().getSimpleName();
    }
}
