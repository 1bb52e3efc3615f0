/*
 * Suspending lambda that feeds the service's interruptionFlow into a ServiceStateCollector of mode
 * 18 bound to the repository. On its start path, invokeSuspend returns the suspended marker after
 * calling collect. A resume with label 1, or with any other non-zero label, ends in a throw, so
 * this method never returns Unit. apply2 builds a fresh instance through create for each call, so
 * runs do not share label.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class SyncCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final BgSyncService service;
    public final PlaybackController repository;

    public SyncCoroutine(BgSyncService service, PlaybackController repository, ResultSink completion) {
        super(2, completion);
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new SyncCoroutine(service, repository, completion);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider coroutineScope = (ContextProvider) obj;
        ResultSink continuation = (ResultSink) obj2;
        return ((SyncCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                throw StringFormatter.throwOnFailure(obj);
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        ComposeSupport.throwIfError(obj);
        BgSyncService service = this.service;
        ServiceStateCollector collector = new ServiceStateCollector(repository, 18);
        // label is set before collect so that any resumption lands in the branch for 1.
        label = 1;
        service.interruptionFlow.collect(collector, this);
        return coroutineSingletons;
    }
}
