/*
 * Suspending block that starts collecting the service's volume flow into a ServiceStateCollector
 * built around the playback controller. State 0 launches the collection and suspends, and state 1,
 * reached only on resumption, ends in a failure.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

public final class SyncStartCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public final BgSyncService syncService;
    public final PlaybackController params;

    public SyncStartCoroutine(BgSyncService bgSyncService, PlaybackController playbackController, ResultSink worker) {
        super(2, worker);
        this.syncService = bgSyncService;
        this.params = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new SyncStartCoroutine(this.syncService, this.params, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        ((SyncStartCoroutine) create((ResultSink) obj2, scope)).invokeSuspend(Unit.INSTANCE);
        // The fresh instance's own result is discarded, and COROUTINE_SUSPENDED is returned
        // whether or not the block actually suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            BgSyncService bgSyncService = this.syncService;
            ServiceStateCollector ServiceStateCollector = new ServiceStateCollector(this.params, 12);
            // state moves to 1 before collect, so a later resume enters the failure branch instead
            // of starting a second collection.
            this.state = 1;
            bgSyncService.volumeFlow.collect(ServiceStateCollector, this);
            // collect's return value is ignored, and this branch always reports suspension.
            return suspended;
        }
        if (i != 1) {
            // Any state other than 0 or 1 is invalid.
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // The collection never completes normally, so resuming here is a failure.
        throw StringFormatter.resumeFailure(obj);
    }
}
