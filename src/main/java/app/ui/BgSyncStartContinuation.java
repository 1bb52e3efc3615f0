/*
 * Coroutine body that, for one BgSyncService, collects its reverb manager's active flow into a
 * RouteCollector. label is the state-machine step: 0 runs the body, and 1 is a resume after
 * collection. The same collector pattern is used for other routes, with 4 selecting this variant.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncStartContinuation extends ArityLambda implements TwoArgFunction {
    public final BgSyncService $service;
    public int label;

    public BgSyncStartContinuation(BgSyncService bgSyncService, ResultSink continuation) {
        super(2, continuation);
        this.$service = bgSyncService;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        return new BgSyncStartContinuation(this.$service, continuation);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        // A fresh copy is built and run for each call, and COROUTINE_SUSPENDED is returned
        // whatever invokeSuspend produced.
        ContextProvider scope = (ContextProvider) p1;
        ((BgSyncStartContinuation) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedProvider = CoroutineSingletons.COROUTINE_SUSPENDED;
        int t = this.label;
        // Step 1 is reached only by a resume after collect, and every such resume is rethrown as a
        // failure. Any other label than 0 or 1 throws IllegalStateException.
        if (t != 0) {
            if (t != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            throw StringFormatter.failureException(result);
        }
        ComposeSupport.throwIfError(result);
        BgSyncService svc = this.$service;
        ModeState routeFlow = svc.getReverbManager().activeFlow;
        RouteCollector collectorProvider = new RouteCollector(svc, 4);
        // The label is set before collect so that a later resume enters step 1 rather than
        // rerunning the body.
        this.label = 1;
        // Collecting never completes normally, so the coroutine stays suspended.
        routeFlow.source.collect(collectorProvider, this);
        return coroutineSuspendedProvider;
    }
}
