package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Follows the stored interruption-avoidance flags: each new value becomes the service's. */
public final class PreferencesWatchTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public Runnable subscription;

    public PreferencesWatchTask(BgSyncService service, ResultSink completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new PreferencesWatchTask(service, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PreferencesWatchTask) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** Subscribes once, then stays suspended for the service's life (the scope cancels it). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (subscription == null) {
            subscription = service.appSettings.interruptionFlow.collect(config -> {
                if (config != null) {
                    service.interruptionConfig = (InterruptionAvoidanceConfig) config;
                }
                return Unit.INSTANCE;
            });
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
