package app.ui;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A dispatcher on a pool of daemon threads; delays go to the shared delay thread. */
public final class DefaultDispatcher extends DispatcherBase implements DelayHandler {
    public final String name;
    public final ThreadPoolExecutor executor;

    public DefaultDispatcher(String name, int threads) {
        this.name = name;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        this.executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        this.executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void dispatchImpl(CompositionRef context, Runnable block) {
        this.executor.execute(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Trigger continuation) {
        FallbackDispatcher.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public Disposable2 invokeOnTimeout(long timeMillis, TimeoutCoroutine block, CompositionRef context) {
        return FallbackDispatcher.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        return "Dispatchers." + this.name;
    }
}
