package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The sync service's "reapply" action: once the settings are loaded, applies the current profile again. */
public final class ReapplyTask extends SuspendLambda implements TwoArgFunction {
    public final BgSyncService service;
    public int state;

    public ReapplyTask(BgSyncService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReapplyTask(service, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((ReapplyTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object loaded = singleCall(state, result, () -> {
            state = 1;
            return service.persistence.await(this);
        });
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        if (!service.destroyed) {
            service.applyProfile(service.currentProfile(), false);
            service.syncVolume();
        }
        return Unit.INSTANCE;
    }
}
