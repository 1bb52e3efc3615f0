package app.ui;

public final class LazyJobHolder implements ContextProvider, LifecycleCallbacks {
    // Marks a context that was cancelled before it was first created
    public static final ContextKey CANCELLED = new ContextKey(0);
    public volatile ScopeContext current;
    public final ScopeContext base;
    public final LazyJobHolder lock;

    public LazyJobHolder(ScopeContext scopeContext) {
        this.base = scopeContext;
        this.lock = this;
    }

    public final void cancelOrMark() {
        synchronized (this.lock) {
            ScopeContext context = this.current;
            if (context == null) {
                this.current = CANCELLED;
            } else {
                CancelSignal signal = new CancelSignal(0);
                WorkHandle job = (WorkHandle) context.get(ContextKeys.JOB);
                if (job != null) {
                    job.cancel(signal);
                }
            }
        }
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
    public final ScopeContext coroutineContext() {
        ScopeContext context = this.current;
        if (context == null || context == CANCELLED) {
            synchronized (this.lock) {
                context = this.current;
                if (context == null) {
                    ScopeContext baseContext = this.base;
                    WorkHandle parent = (WorkHandle) baseContext.get(ContextKeys.JOB);
                    context = baseContext.plus(new ChildWork(parent)).plus(Dispatchers.DEFAULT);
                } else if (context == CANCELLED) {
                    ScopeContext baseContext = this.base;
                    WorkHandle parent = (WorkHandle) baseContext.get(ContextKeys.JOB);
                    WorkNode job = new ChildWork(parent);
                    job.cancelWith(new CancelSignal(0));
                    context = baseContext.plus(job).plus(Dispatchers.DEFAULT);
                }
                this.current = context;
            }
        }
        Checks.checkNotNull(context);
        return context;
    }
}
