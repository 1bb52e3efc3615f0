/*
 * Suspending lambda in Kotlin's state-machine form that subscribes a ServiceStateCollector of mode
 * 2 to the controller's event-log executor. It completes with Unit once collection returns. create
 * copies the controller into a fresh instance for each run, and apply2 starts that instance with
 * Unit as the first resume value. label 0 means not started, and label 1 means resumed after
 * collect.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PrefetchCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController viewModel;

    public PrefetchCoroutine(PlaybackController controller, ResultSink completion) {
        super(2, completion);
        this.viewModel = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new PrefetchCoroutine(viewModel, completion);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider coroutineScope = (ContextProvider) obj;
        ResultSink continuation = (ResultSink) obj2;
        return ((PrefetchCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // On resume, the result of collect goes to throwIfError before the method falls
            // through to return Unit.
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            PlaybackController controller = viewModel;
            SyncManager syncManager = controller.eventLog.executor;
            ServiceStateCollector spaceCollector = new ServiceStateCollector(controller, 2);
            // label is set before collect so that a later resumption enters the branch for 1.
            this.label = 1;
            if (syncManager.collect(spaceCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
