/*
 * Waits out a grace period, then polls on a loop for as long as the service's interruption guard
 * stays active. The grace period is whatever is left of 5000 ms since the guard's startedAt,
 * measured on the elapsed-realtime clock. The loop then calls reevaluateInterruption every 500 ms.
 * It stops when the coroutine scope is no longer active or when the guard has been switched off.
 * Progress is kept in label and scope4, so a delay can suspend the method and a later call can
 * resume it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.os.SystemClock;

import com.zaldenex.app.service.BgSyncService;

public final class BgSyncLoop extends ArityLambda implements TwoArgFunction {

    /**
     * Resume point: 0 means not started, 1 means suspended in the initial delay, and 2 means
     * suspended in the 500 ms loop delay.
     */
    public int label;
    /**
     * The coroutine scope passed to create. It is saved before each suspension so the loop
     * condition can check it again after resuming.
     */
    public Object scope4;
    public final BgSyncService service;

    public BgSyncLoop(BgSyncService bgSyncService, ResultSink continuation) {
        super(2, continuation);
        this.service = bgSyncService;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        BgSyncLoop k = new BgSyncLoop(service, continuation);
        k.scope4 = obj;
        return k;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider fh = (ContextProvider) obj;
        return ((BgSyncLoop) create((ResultSink) obj2, fh)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0, 1 or 2 means the state was corrupted, and the method throws.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BgSyncService service = this.service;
        ContextProvider sb;
        if (i != 0) {
            if (i != 1 && i != 2) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // After either delay there is nothing more to redo, so execution goes straight to the
            // loop.
            sb = (ContextProvider) this.scope4;
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            sb = (ContextProvider) this.scope4;
            // Remaining wait = 5000 minus the time since the guard started. For example, a guard
            // started 1200 ms ago gives a delay of 3800 ms. One started 7000 ms ago gives -2000,
            // which is clamped to 0, so no delay happens.
            long elapsedRealtime = SystemClock.elapsedRealtime() - service.interruptionGuard.startedAt;
            long j = 5000L - elapsedRealtime;
            if (j < 0L) {
                j = 0L;
            }
            if (j > 0L) {
                this.scope4 = sb;
                this.label = 1;
                if (Composables.delay(j, this) == suspended) {
                    return suspended;
                }
            }
        }
        // Re-evaluate every 500 ms while the scope is active and the guard stays on.
        while (CoroutineBuilders.isActive(sb) && service.interruptionGuard.active) {
            // The guard is checked again right after reevaluating, so a call that clears it ends
            // the loop without a further 500 ms wait.
            BgSyncService.reevaluateInterruption(service, null, 3);
            if (!service.interruptionGuard.active) {
                break;
            }
            this.scope4 = sb;
            this.label = 2;
            if (Composables.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
