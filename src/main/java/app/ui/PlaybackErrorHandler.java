package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The view model's "playback error" action, run on the sync service's main scope: once the
 * service's settings are loaded it logs the reason and brings the engine back up (an engine that
 * can't start is stopped and its error shown, as {@link BgSyncService#ensureEngineRunning} does).
 */
public final class PlaybackErrorHandler extends SuspendLambda implements TwoArgFunction {
    public final BgSyncService service;
    public final String reason;
    public int state;

    public PlaybackErrorHandler(BgSyncService service, String reason, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlaybackErrorHandler(service, reason, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((PlaybackErrorHandler) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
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
            AppLogger.logWarning(BgSyncService.logTag, StringFormatter.concat2("Playback error, recovering the engine: ", reason));
            service.ensureEngineRunning();
            service.updateNotification();
        }
        return Unit.INSTANCE;
    }
}
