package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;

/** Follows the stored interruption-avoidance flags: each new value becomes the service's. */
public final class PreferencesWatchTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;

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

    /** Collects the flow for the service's life: cancelling the scope ends the collection (it resumes here with the cause). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        return service.appSettings.interruptionFlow.collect((ValueCallback) (config, continuation) -> {
            if (config != null) {
                service.interruptionConfig = (InterruptionAvoidanceConfig) config;
            }
            return Unit.INSTANCE;
        }, this);
    }
}
