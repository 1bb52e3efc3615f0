/*
 * Suspend body that twice asks BgSyncService to schedule a spatial sync, each time only when
 * do-not-disturb is off and engineEnabled holds true. label records where to resume: 0 runs the
 * first delay, 1 resumes after it, and 2 resumes after the second. create puts the service into a
 * fresh instance, and apply2 starts that instance with Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncCoroutine2 extends SuspendLambda implements TwoArgFunction {
    /**
     * 0 before the first run, 1 while waiting the 300 ms, 2 while waiting the 450 ms.
     */
    public int label;

    public final BgSyncService service;

    public BgSyncCoroutine2(BgSyncService bgSyncService, Continuation vg1) {
        super(2, vg1);
        this.service = bgSyncService;
    }

    @Override
    public final Continuation create(Continuation vg1, Object obj) {
        return new BgSyncCoroutine2(this.service, vg1);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        return ((BgSyncCoroutine2) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons gh1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BgSyncService bgSyncService = this.service;
        // Runs the engine check after 300 ms and again after a further 450 ms
        secondDelay: {
            // Any label outside 0 to 2 is an invalid resume and throws.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                    ComposeSupport.throwIfError(obj);
                    // Resuming at label 2 jumps past the first check so that it does not run
                    // twice.
                    break secondDelay;
                }
                ComposeSupport.throwIfError(obj);
            } else {
                ComposeSupport.throwIfError(obj);
                this.label = 1;
                // Returning the suspended marker hands control back; the body is entered again
                // with label 1 once the delay ends.
                if (CoreFunctions.delay(300L, this) == gh1) {
                    return gh1;
                }
            }
            SpatializerController.sdkGate.getClass();
            if (!DefaultValues.isDoNotDisturbOn(bgSyncService) && ((Boolean) bgSyncService.engineEnabled.getValue()).booleanValue()) {
                bgSyncService.scheduleSpatialSync(true);
            }
            this.label = 2;
            if (CoreFunctions.delay(450L, this) == gh1) {
                return gh1;
            }
        }
        SpatializerController.sdkGate.getClass();
        // The guard is read again here, so a change to do-not-disturb or engineEnabled during the
        // waits is seen.
        if (!DefaultValues.isDoNotDisturbOn(bgSyncService) && ((Boolean) bgSyncService.engineEnabled.getValue()).booleanValue()) {
            bgSyncService.scheduleSpatialSync(true);
        }
        return Unit.INSTANCE;
    }
}
