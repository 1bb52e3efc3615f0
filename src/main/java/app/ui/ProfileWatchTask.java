package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Follows the saved profiles: the active slot's profile is applied to the engine whenever it changes. */
public final class ProfileWatchTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public Runnable subscription;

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

    /** Subscribes once, then stays suspended for the service's life (the scope cancels it). */
    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (subscription == null) {
            subscription = service.getProfileStore().currentState.collect(state -> {
                if (state != null) {
                    service.applyProfile(((SavedAudioState) state).resolveProfile(), false);
                }
                return Unit.INSTANCE;
            });
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
