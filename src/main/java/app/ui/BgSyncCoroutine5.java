/*
 * Two-argument suspend lambda that, once started, collects the service's output slot flow into a
 * ServiceStateCollector bound to the playback controller. apply2 makes a fresh copy tied to the
 * given completion and runs its first step. invokeSuspend is a label state machine: label 0 starts
 * the collection and suspends, and a resume at label 1 throws, so the body never returns normally.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncCoroutine5 extends ArityLambda implements TwoArgFunction {
    public int label;
    public final BgSyncService service;
    public final PlaybackController preview;

    public BgSyncCoroutine5(BgSyncService bgSyncService, PlaybackController preview, ResultSink completion) {
        super(2, completion);
        this.service = bgSyncService;
        this.preview = preview;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new BgSyncCoroutine5(this.service, this.preview, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider provider = (ContextProvider) scope;
        ((BgSyncCoroutine5) create((ResultSink) completion, provider)).invokeSuspend(Unit.INSTANCE);
        // Reports COROUTINE_SUSPENDED whatever the new copy's invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError(obj);
                BgSyncService service = this.service;
                ServiceStateCollector collector = new ServiceStateCollector(this.preview, 20);
                // The label is set before collect so that a resume after this suspension lands in
                // case 1 and not in case 0 again.
                this.label = 1;
                service.outputSlotFlow.collect(collector, this);
                return suspended;
            case 1:
                // Whatever the collection resumes with is turned into a throwable and thrown.
                throw StringFormatter.asThrowable(obj);
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
        }
    }
}
