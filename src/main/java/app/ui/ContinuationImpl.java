package app.ui;

import kotlin.coroutines.Continuation;

/**
 * A state machine that keeps its context and knows the dispatcher of that context: resuming the
 * {@link #intercepted()} view of it posts the resumption to the dispatcher instead of running it
 * on the caller's thread.
 */
public abstract class ContinuationImpl extends ContinuationBase {
    public final CompositionRef context;
    private transient ResultSink intercepted;

    public ContinuationImpl(Continuation completion) {
        this(completion, contextOf(completion));
    }

    public ContinuationImpl(Continuation completion, CompositionRef context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CompositionRef getTypeInfo() {
        return this.context;
    }

    public final CompositionRef getScope() {
        return getTypeInfo();
    }

    public final ResultSink intercepted() {
        ResultSink result = this.intercepted;
        if (result == null) {
            ContextElement element = getTypeInfo().get(ChatHelper.INSTANCE_5);
            result = element instanceof DispatcherBase ? new Dispatched((DispatcherBase) element, this) : this;
            this.intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        this.intercepted = this;
    }

    /** Resumes its continuation through the dispatcher, unless the dispatcher says it needn't. */
    static final class Dispatched implements ResultSink, Runnable {
        final DispatcherBase dispatcher;
        final ResultSink continuation;
        Object pending;
        /** kotlinx's MODE_CANCELLABLE: the job is checked when the resumption runs (see {@link #resumeCancellableWith}). */
        boolean cancellable;
        /** kotlinx's resume(value, onCancellation): run with the cause when the job's cancellation takes the value's place. */
        kotlin.jvm.functions.Function1 onCancellation;

        Dispatched(DispatcherBase dispatcher, ResultSink continuation) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
        }

        @Override
        public CompositionRef getTypeInfo() {
            return this.continuation.getTypeInfo();
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            CompositionRef context = this.continuation.getTypeInfo();
            if (this.dispatcher.isDispatchNeeded()) {
                Dispatched task = new Dispatched(this.dispatcher, this.continuation);
                task.pending = result;
                this.dispatcher.dispatch(context, task);
            } else {
                this.continuation.resumeWith(result);
            }
        }

        /**
         * kotlinx's resumeCancellableWith: should the coroutine's job be cancelled by the time the dispatched
         * resumption runs, the coroutine resumes with the job's cancellation instead of the value.
         */
        void resumeCancellableWith(Object result, kotlin.jvm.functions.Function1 onCancellation) {
            if (this.dispatcher.isDispatchNeeded()) {
                Dispatched task = new Dispatched(this.dispatcher, this.continuation);
                task.pending = result;
                task.cancellable = true;
                task.onCancellation = onCancellation;
                this.dispatcher.dispatch(this.continuation.getTypeInfo(), task);
            } else {
                this.continuation.resumeWith(result);
            }
        }

        @Override
        public void run() {
            Object result = this.pending;
            ContextElement job = this.cancellable && !(result instanceof Failure) ? this.continuation.getTypeInfo().get(ChatHelper.INSTANCE_14) : null;
            if (job instanceof Job && !((Job) job).isActive()) {
                Throwable cause = ((Job) job).getCancellationException();
                if (this.onCancellation != null) {
                    this.onCancellation.invoke(cause);
                }
                result = Failures.create(cause);
            }
            this.continuation.resumeWith(result);
        }

        @Override
        public String toString() {
            return "DispatchedContinuation[" + this.dispatcher + ", " + this.continuation + ']';
        }
    }
}
