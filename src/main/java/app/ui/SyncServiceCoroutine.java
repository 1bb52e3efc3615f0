/*
 * Coroutine body that collects the service's mode state into a ServiceStateCollector tied to the
 * PlaybackController with variant 14. The first run starts the collection and returns the
 * suspended marker. A resume at label 1 always throws whatever failureOf builds from the result,
 * and any other label throws IllegalStateException.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class SyncServiceCoroutine extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public int label;
    public final PlaybackController owner57;

    public SyncServiceCoroutine(BgSyncService bgSyncService, PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.service = bgSyncService;
        this.owner57 = playbackController;
    }

    @Override // app.ui.ArityLambda
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // The copy keeps the same service and controller but takes the new continuation, with
        // label back at 0.
        return new SyncServiceCoroutine(this.service, this.owner57, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        ((SyncServiceCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // app.ui.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            ModeState modeState = this.service.getDapController().modeState;
            ServiceStateCollector serviceStateCollector = new ServiceStateCollector(this.owner57, 14);
            // label is set before collect so that a resume lands in the label-1 branch.
            this.label = 1;
            modeState.stateHolder.collect(serviceStateCollector, this);
            // The marker is returned whatever collect gives back.
            return coroutineSingletons;
        }
        if (i == 1) {
            throw StringFormatter.failureOf(obj);
        }
        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }
}
