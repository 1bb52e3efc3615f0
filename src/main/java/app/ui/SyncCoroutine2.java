/*
 * Suspendable two-argument task that subscribes a ServiceStateCollector, built from the host with
 * code 3, to the holder inside the host's queueRepo.modeState. apply2 builds a fresh copy bound to
 * the given completion and starts it, and invokeSuspend advances through a label-keyed state
 * machine. Label 0 begins collecting, and any resumption afterwards throws.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SyncCoroutine2 extends ArityLambda implements TwoArgFunction {

    /**
     * Resume point: 0 before collection starts, 1 after the holder has received the collector.
     */
    public int label;
    public final PlaybackController host;

    public SyncCoroutine2(PlaybackController host, ResultSink resultSink) {
        super(2, resultSink);
        this.host = host;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new SyncCoroutine2(this.host, completion);
    }

    @Override
    public final Object apply2(Object firstArg, Object secondArg) {
        ContextProvider scope = (ContextProvider) firstArg;
        ResultSink completion = (ResultSink) secondArg;
        ((SyncCoroutine2) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        // The caller always receives COROUTINE_SUSPENDED, whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ComposeSupport.throwIfError(result);
                QueueRepository queueRepo = host.queueRepo;
                StateHolder5 holder = queueRepo.modeState.holder;
                ServiceStateCollector serviceStateCollector = new ServiceStateCollector(this.host, 3);
                // The label is set before collect so that a resumption takes case 1 and does not
                // subscribe again.
                this.label = 1;
                holder.collect(serviceStateCollector, (ResultSink) this);
                return status;
            case 1:
                // Resuming after collection has begun throws the failure that
                // StringFormatter.failureOf builds from the result.
                throw StringFormatter.failureOf(result);
            default:
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }
}
