/*
 * Runs one collection of a stream derived from the held repository inside a coroutine scope, as a
 * resumable state machine. invoke builds a fresh copy per call through create, which stashes the
 * scope in L$0, and then starts invokeSuspend with Unit. label records whether collection has
 * already been started, so a resume after suspension only rethrows any failure and finishes with
 * Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectJob extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before collection starts and 1 once it has been handed off; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public Object L$0;
    public final SelectionSet $repository;

    public FlowCollectJob(SelectionSet $repository, ResultSink resultSink) {
        super(2, resultSink);
        this.$repository = $repository;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        FlowCollectJob job = new FlowCollectJob(this.$repository, resultSink);
        job.L$0 = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object resultSink) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((FlowCollectJob) create((ResultSink) resultSink, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Result.throwOnFailure(obj);
                ContextProvider coroutineScope = (ContextProvider) this.L$0;
                SelectionSet repository = this.$repository;
                ValueStream stream = Save.mapState(new SharedLambda(4, repository));
                Zip collector = new Zip(coroutineScope, repository, null);
                // Set before collecting so that, if collectFlow suspends, the later resume enters
                // case 1 instead of starting a second collection.
                this.label = 1;
                if (RuntimeSupport.collectFlow(stream, collector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                Result.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
