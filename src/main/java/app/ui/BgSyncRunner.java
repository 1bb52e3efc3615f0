/*
 * A two-argument suspend lambda that subscribes to the state source of the service's DAP
 * controller and hands each emission to a ServiceTask bound to the same service. apply2 builds a
 * fresh instance through create and runs invokeSuspend on it. invokeSuspend is a label-driven
 * state machine: label 0 starts the collect and returns the suspended marker, and label 1 only
 * rethrows on resume.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncRunner extends ArityLambda implements TwoArgFunction {
    public int label;

    public final BgSyncService service;

    public BgSyncRunner(BgSyncService bgSyncService, Continuation continuation) {
        super(2, continuation);
        this.service = bgSyncService;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BgSyncService bgSyncService = this.service;
        return new BgSyncRunner(bgSyncService, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((BgSyncRunner) create((Continuation) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A resume at any label other than 0 or 1 is an illegal state. A resume at label 1 always
        // ends by throwing what StringFormatter.rethrow returns for obj.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            throw StringFormatter.rethrow(obj);
        }
        ComposeSupport.throwIfError(obj);
        BgSyncService bgSyncService = this.service;
        ModeState modeState = bgSyncService.getDapController().stateAccess;
        ServiceTask flowCollector = new ServiceTask(bgSyncService, 0);
        // The label is set before collect so that a resume after suspension lands in the label-1
        // branch and does not start a second collect.
        this.label = 1;
        modeState.source.collect(flowCollector, this);
        return coroutineSingletons;
    }
}
