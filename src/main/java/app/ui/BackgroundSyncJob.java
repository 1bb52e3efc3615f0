/*
 * Coroutine body that steps a BgSyncService through a fixed sequence. It refreshes the output
 * route with argument 2 and waits 300 ms, then logs and refreshes again. After a further 550 ms
 * wait it logs and calls updateOutputRoute(true, true). The label field records which delay
 * execution resumes from. apply2 builds a fresh copy through create and starts it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

public final class BackgroundSyncJob extends ArityLambda implements TwoArgFunction {

    public final BgSyncService service;
    /**
     * 0 means not started, 1 means resuming after the 300 ms delay, and 2 means resuming after the
     * 550 ms delay.
     */
    public int label;

    public BackgroundSyncJob(BgSyncService bgSyncService, ResultSink resultSink) {
        super(2, resultSink);
        this.service = bgSyncService;
    }

    @Override // app.ui.ArityLambda
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new BackgroundSyncJob(this.service, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((BackgroundSyncJob) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BgSyncService bgSyncService = this.service;
        // Resuming with label 2 jumps straight to the final log and update. Label 1 falls through
        // to the second refresh. Any other label is an invalid state.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrows a failure delivered with the resume before doing any more work.
                ComposeSupport.throwIfError(obj);
                StateHolder5 logStore = AppLogger.logEntries;
                byte[] bArr = {};
                byte[] bArr2 = {};
                AppLogger.logDebug(StringDecoders.decode(bArr, bArr2), StringDecoders.decode(new byte[]{}, new byte[]{}));
                bgSyncService.updateOutputRoute(true, true);
                return Unit.INSTANCE;
            }
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            BgSyncService.refreshOutputRoute(bgSyncService, 2);
            // The label must be set before the delay, because if the delay suspends, the next
            // invokeSuspend call resumes from that label.
            this.label = 1;
            // If the delay suspends, the marker is returned and the runtime re-enters later.
            // Otherwise execution continues straight on.
            if (Composables.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when the first delay completed without suspending and when resuming with
        // label 1.
        StateHolder5 logStore2 = AppLogger.logEntries;
        byte[] bArr3 = {};
        byte[] bArr4 = {};
        AppLogger.logDebug(StringDecoders.decode(bArr3, bArr4), StringDecoders.decode(new byte[]{}, new byte[]{}));
        BgSyncService.refreshOutputRoute(bgSyncService, 2);
        this.label = 2;
        if (Composables.delay(550L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        StateHolder5 logStore3 = AppLogger.logEntries;
        byte[] bArr5 = {};
        byte[] bArr6 = {};
        AppLogger.logDebug(StringDecoders.decode(bArr5, bArr6), StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Same ending as the label-2 resume path, taken when the 550 ms delay does not suspend.
        bgSyncService.updateOutputRoute(true, true);
        return Unit.INSTANCE;
    }
}
