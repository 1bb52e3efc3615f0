package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Follows the stored edit mode: each new value becomes the service's EQ mode. */
public final class SettingsLoadTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public Runnable subscription;

    public SettingsLoadTask(BgSyncService service, ResultSink completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new SettingsLoadTask(service, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SettingsLoadTask) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** Subscribes once, then stays suspended for the service's life (the scope cancels it). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (subscription == null) {
            subscription = service.appSettings.editModeFlow.collect(mode -> {
                if (mode != null) {
                    service.eqMode = (EditMode) mode;
                }
                return Unit.INSTANCE;
            });
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
