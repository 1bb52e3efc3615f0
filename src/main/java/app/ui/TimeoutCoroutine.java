/*
 * Coroutine job that runs a block and cancels itself when a timer from the context's delay handler
 * fires after timeMillis. startWithTimeout starts that timer, disposes it on completion, and
 * resumes the caller with the block's value or failure. run is the timer's callback.
 */
package app.ui;

public final class TimeoutCoroutine extends CoroutineJob implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, ContinuationImpl ownedNode) {
        super(ownedNode, ownedNode.getScope());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    /**
     * Runs {@code block} in this coroutine, which the context's timer cancels once
     * {@link #timeMillis} have passed; the caller is resumed with the block's result.
     */
    public final Object startWithTimeout(kotlin.jvm.functions.Function2 block) {
        Disposable2 timer = Delays.delayHandlerOf(this.context).invokeOnTimeout(this.timeMillis, this, this.context);
        invokeOnCompletion((kotlin.jvm.functions.Function1) cause -> {
            timer.dispose();
            return kotlin.Unit.INSTANCE;
        });
        Object result;
        try {
            result = block.invoke(new ScopeWrapper(this.context), this);
        } catch (Throwable exception) {
            result = Failures.create(exception);
        }
        // A block that suspended resumes this job later; only an immediate value or failure is
        // delivered here.
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
        // Returns the suspended marker even after an immediate resumeWith, so the caller always
        // receives its result through this job.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Composables.unregister(this.owner);
        cancel(new FlowCancellationException("Timed out waiting for " + this.timeMillis + "", this));
    }
}
