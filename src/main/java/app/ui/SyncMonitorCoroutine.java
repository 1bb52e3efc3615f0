package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** While the view model is bound to the sync service: the spatial (ADSP) status into the view model's engine status. */
public final class SyncMonitorCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final BgSyncService service;
    public final PlaybackController controller;

    public SyncMonitorCoroutine(BgSyncService service, PlaybackController controller, ResultSink resultSink) {
        super(2, resultSink);
        this.service = service;
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new SyncMonitorCoroutine(this.service, this.controller, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SyncMonitorCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            // The collection never completes normally, so resuming here is a failure.
            throw StringFormatter.resumeFailure(result);
        }
        ComposeSupport.throwIfError(result);
        this.label = 1;
        this.service.spatialStatus.source.collect(new ServiceStateCollector(this.controller, 17), this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
