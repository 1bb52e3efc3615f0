package app.ui;

import com.zaldenex.app.service.BgSyncService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the engine was rebuilt for a session: when the new engine took over, the DAP is set for the
 * route (as updateOutputRoute sets it for a running engine) and the notification is brought up to
 * date; when it did not, the engine stops and the error shows, as for any refused start
 * ({@link BgSyncService#stopEngineOnFailure}, whose checks are the rebuild's own). Otherwise the engine
 * was on all along (RebuildTask rebuilds only a running engine), so nothing is stored, as startEngine
 * stores nothing for a recovery; {@code enabled} is the route's {@code immediate} flag that
 * requestEngineStart hands on, not an on/off state. A completion for an older session (the engine
 * stopped or started since the rebuild) does nothing.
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
        if (this.sessionId != this.service.engineGeneration.get()) { // stopped or started since the rebuild, as RebuildTask checks
            return Unit.INSTANCE;
        }
        if (this.adopted) {
            this.service.applyDapToEngine(this.enabled);
            this.service.updateNotification();
        } else {
            this.service.stopEngineOnFailure();
        }
        return Unit.INSTANCE;
    }
}
