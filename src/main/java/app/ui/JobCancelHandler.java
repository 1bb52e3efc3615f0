/*
 * Runs as a completion callback for a coroutine mutex. Both kinds ignore the Throwable and unlock
 * with a null owner, and kind 1 first sets the field reached through FIELD_UPDATER to null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobCancelHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final CoroutineMutex job;
    public final DelegatingSink2 handler;

    public JobCancelHandler(CoroutineMutex deferred, DelegatingSink2 handler, int i) {
        super(1);
        this.kind = i;
        this.job = deferred;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // The getClass() call only forces a NullPointerException when handler is null.
                this.handler.getClass();
                this.job.unlock(null);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CoroutineMutex.FIELD_UPDATER;
                this.handler.getClass();
                CoroutineMutex deferred = this.job;
                // Clearing the field before unlock means it is already null by the time unlock
                // runs.
                atomicReferenceFieldUpdater.set(deferred, null);
                deferred.unlock(null);
                return Unit.INSTANCE;
        }
    }
}
