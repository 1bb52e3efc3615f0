package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;

/** Follows the stored edit mode: each new value becomes the service's EQ mode. */
public final class SettingsLoadTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;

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

    /** Collects the flow for the service's life: cancelling the scope ends the collection (it resumes here with the cause). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        return service.appSettings.editModeFlow.collect((ValueCallback) (mode, continuation) -> {
            if (mode != null) {
                service.eqMode = (EditMode) mode;
            }
            return Unit.INSTANCE;
        }, this);
    }
}
