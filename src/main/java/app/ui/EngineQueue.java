package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the engine's work one task at a time, in order, off the main thread. A task that throws is
 * handed to the error handler and the queue goes on.
 */
public final class EngineQueue {
    public final ScopeWrapper scope;
    public final Function1 errorHandler;
    public final HandlerThread thread;
    public final Handler handler;
    public volatile boolean closed;

    public EngineQueue(ScopeWrapper scope, Function1 errorHandler) {
        this.scope = scope;
        this.errorHandler = errorHandler;
        HandlerThread thread = new HandlerThread("EngineQueue");
        thread.start();
        this.thread = thread;
        this.handler = new Handler(thread.getLooper());
    }

    public final void post(Function0 task) {
        if (closed) {
            return;
        }
        handler.post(() -> {
            try {
                task.invoke();
            } catch (Throwable e) {
                errorHandler.invoke(e);
            }
        });
    }

    /** Drops the queued tasks and stops; the cause is not used. */
    public final void cancel(Object cause) {
        close();
    }

    public final void close() {
        closed = true;
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }
}
