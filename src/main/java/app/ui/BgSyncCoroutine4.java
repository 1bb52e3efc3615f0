/*
 * Suspendable two-argument task that subscribes a ServiceStateCollector, built from the host with
 * code 19, to the service's speakerRouteFlow. apply2 builds a fresh copy bound to the given
 * completion and starts it, while invokeSuspend runs as a small state machine keyed on label.
 * Label 0 starts the collection, and any resumption afterwards ends in an exception.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncCoroutine4 extends ArityLambda implements TwoArgFunction {

    /**
     * Resume point of the state machine: 0 before collection starts, 1 once it has been handed to
     * the flow.
     */
    public int label;
    public final BgSyncService service;
    public final PlaybackController host;

    public BgSyncCoroutine4(BgSyncService service, PlaybackController host, ResultSink resultSink) {
        super(2, resultSink);
        this.service = service;
        this.host = host;

    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new BgSyncCoroutine4(this.service, this.host, completion);
    }

    @Override
    public final Object apply2(Object obj1, Object arg2) {
        ContextProvider scope = (ContextProvider) obj1;
        ResultSink completion = (ResultSink) arg2;
        ((BgSyncCoroutine4) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        // The caller always gets COROUTINE_SUSPENDED here, whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ComposeSupport.throwIfError(result);
                BgSyncService service = this.service;
                ServiceStateCollector serviceStateCollector = new ServiceStateCollector(this.host, 19);
                // The label is advanced before collect so that a later resumption lands in case 1
                // instead of subscribing a second time.
                this.label = 1;
                service.speakerRouteFlow.collect(serviceStateCollector, (ResultSink) this);
                return status;
            case 1:
                // Resuming after collection has started always throws, using the failure
                // StringFormatter.failureOf builds from the result.
                throw StringFormatter.failureOf(result);
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }
}
