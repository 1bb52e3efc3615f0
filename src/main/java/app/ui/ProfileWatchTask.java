package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;

/** Follows the saved profiles: the active slot's profile is applied to the engine whenever it changes. */
public final class ProfileWatchTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;

    public ProfileWatchTask(BgSyncService service, ResultSink completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new ProfileWatchTask(service, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ProfileWatchTask) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** Collects the flow for the service's life: cancelling the scope ends the collection (it resumes here with the cause). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        return service.getProfileStore().currentState.collect((ValueCallback) (state, continuation) -> {
            if (state != null && !service.previewActive) { // during a screen's edit its own store collector applies the change with the preview (pushStateToService)
                service.applyProfile(((SavedAudioState) state).resolveProfile(), false);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
