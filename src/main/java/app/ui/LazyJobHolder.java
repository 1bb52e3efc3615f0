/*
 * Builds, on demand, a coroutine context from base plus a new ActiveFlagNode job whose parent is
 * base's job, and cancels that job on detach or close. current holds the state under lock: null
 * means not yet built, CANCELLED means cancelled before it was built, and any other value is the
 * built context. coroutineContext uses double-checked locking, and a context built after an early
 * cancel gets a job that is cancelled at once.
 */
package app.ui;

public final class LazyJobHolder implements ContextProvider, LifecycleCallbacks {
    // Marks a context that was cancelled before it was first created
    public static final CompositionRef CANCELLED = new ContextElementBase(new ContextKey() {}) {};
    /**
     * Volatile so that the unlocked read in coroutineContext sees a fully built context.
     */
    public volatile CompositionRef current;
    public final CompositionRef base;
    /**
     * The lock is the object itself, so outside code that synchronizes on this instance shares it.
     */
    public final LazyJobHolder lock;

    public LazyJobHolder(CompositionRef scopeContext) {
        this.base = scopeContext;
        this.lock = this;
    }

    public final void cancelOrMark() {
        synchronized (this.lock) {
            CompositionRef context = this.current;
            // Nothing exists to cancel yet; the mark makes the later build start with a cancelled
            // job.
            if (context == null) {
                this.current = CANCELLED;
            } else {
                CancelSignal signal = new CancelSignal(0);
                // The job is looked up from the built context; if it has none, the cancel is
                // skipped.
                Job job = (Job) context.get(ContextKeys.JOB);
                if (job != null) {
                    job.cancel(signal);
                }
            }
        }
    }

    /** Cancels the scope's job (or marks the scope cancelled if it was never used). */
    public final void cancelJob() {
        cancelOrMark();
    }

    @Override
    public final CompositionRef getContext() {
        return coroutineContext();
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        cancelOrMark();
    }

    @Override
    public final void onClose() {
        cancelOrMark();
    }

    @Override
    public final CompositionRef coroutineContext() {
        CompositionRef context = this.current;
        // Only a built context skips the lock; null and CANCELLED are both handled inside it.
        if (context == null || context == CANCELLED) {
            synchronized (this.lock) {
                context = this.current;
                if (context == null) {
                    CompositionRef baseContext = this.base;
                    Job parent = (Job) baseContext.get(ContextKeys.JOB);
                    // The new job is a child of base's job, so cancelling the base job also
                    // reaches it.
                    context = baseContext.plus(new ActiveFlagNode(parent)).plus(EmptyCoroutineContext2.EMPTY);
                } else if (context == CANCELLED) {
                    CompositionRef baseContext = this.base;
                    Job parent = (Job) baseContext.get(ContextKeys.JOB);
                    ActiveFlagNode job = new ActiveFlagNode(parent);
                    // The job is cancelled before it is stored, so a context requested after an
                    // early cancel is already cancelled.
                    job.cancelWith(new CancelSignal(0));
                    context = baseContext.plus(job).plus(EmptyCoroutineContext2.EMPTY);
                }
                // Stored so that every later call returns the same context and job, and
                // cancelOrMark can reach that job.
                this.current = context;
            }
        }
        Checks.checkNotNull(context);
        return context;
    }
}
