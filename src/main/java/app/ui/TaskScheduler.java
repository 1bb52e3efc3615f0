package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool of worker threads behind {@link ApplicationScope} (kotlinx's CoroutineScheduler):
 * tasks that don't block run on {@link #corePoolSize} workers; blocking tasks ({@link TaskMode#BLOCKING})
 * get workers of their own, up to {@link #maxPoolSize}. Idle workers stop after the keep-alive time.
 */
public final class TaskScheduler implements Executor {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    private final ThreadPoolExecutor cpuWorkers;
    private final ThreadPoolExecutor blockingWorkers;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        this.cpuWorkers = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), factory);
        this.cpuWorkers.allowCoreThreadTimeOut(true);
        this.blockingWorkers = new ThreadPoolExecutor(0, Math.max(1, maxPoolSize - corePoolSize), idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new SynchronousQueue<>(), factory);
    }

    /**
     * The default-argument form of {@link #dispatchWithContext} (kotlinx's {@code dispatch$default}):
     * bit 2 of {@code defaults} = the non-blocking context, bit 4 = no tail dispatch.
     */
    public static void schedule(TaskScheduler scheduler, Runnable block, int defaults) {
        scheduler.dispatchWithContext(block, TaskMode.NON_BLOCKING, (defaults & 4) == 0);
    }

    /**
     * Runs {@code block} on a worker. A pool has no per-worker local queue, so a tail dispatch
     * (a yield) is queued behind the work already waiting like any other task.
     */
    public void dispatchWithContext(Runnable block, TaskMode context, boolean tailDispatch) {
        if (context != null && context.isBlocking()) {
            this.blockingWorkers.execute(block);
        } else {
            this.cpuWorkers.execute(block);
        }
    }

    @Override
    public void execute(Runnable command) {
        dispatchWithContext(command, TaskMode.NON_BLOCKING, false);
    }

    @Override
    public String toString() {
        return this.schedulerName + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
