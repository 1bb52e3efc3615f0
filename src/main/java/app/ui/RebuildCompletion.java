package app.ui;

import com.zaldenex.app.service.BgSyncService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the engine was rebuilt for a session: when the new engine took over, the engine's on/off
 * state is kept and the notification brought up to date; when it did not, the engine error shows.
 */
public final class RebuildCompletion extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public final long sessionId;
    public final boolean adopted;
    public final boolean enabled;

    public RebuildCompletion(BgSyncService service, long sessionId, boolean adopted, boolean enabled, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.sessionId = sessionId;
        this.adopted = adopted;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RebuildCompletion(this.service, this.sessionId, this.adopted, this.enabled, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((RebuildCompletion) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.adopted) {
            this.service.persistEngineActive(this.enabled);
            this.service.updateNotification();
        } else {
            this.service.showEngineError();
        }
        return Unit.INSTANCE;
    }
}
