package app.ui;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The delay thread for dispatchers that keep no timers of their own (kotlinx's DefaultExecutor):
 * one daemon thread that resumes delayed continuations and runs timeouts.
 */
public final class FallbackDispatcher extends DispatcherBase implements DelayHandler {
    public static final FallbackDispatcher INSTANCE = new FallbackDispatcher();
    private final ScheduledThreadPoolExecutor timer;

    private FallbackDispatcher() {
        this.timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        this.timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void dispatchImpl(CompositionRef context, Runnable block) {
        this.timer.execute(block);
    }

    /** Runs the task after the delay. */
    public Disposable2 schedule(long delayMillis, Runnable task) {
        ScheduledFuture<?> future = this.timer.schedule(task, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Trigger continuation) {
        Disposable2 handle = schedule(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE));
        continuation.invokeOnCancellation(new CancelHandlerWrapper(handle));
    }

    @Override
    public Disposable2 invokeOnTimeout(long timeMillis, TimeoutCoroutine block, CompositionRef context) {
        return schedule(timeMillis, block);
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
