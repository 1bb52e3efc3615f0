package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What an engine queue does with a task that failed ({@link #kind} 11, the only one): it logs the
 * failure and the queue goes on with the next task.
 */
public final class QueueErrorHandler implements Function1 {
    public final int kind;

    public QueueErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Log.w("EngineQueue", "queued task failed", (Throwable) error);
        return Unit.INSTANCE;
    }
}
