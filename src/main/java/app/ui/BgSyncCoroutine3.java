/*
 * Reapplies the audio engine settings on a BgSyncService for one captured generation number and
 * two flags. apply2 builds a fresh copy bound to the given completion through create, runs
 * invokeSuspend on it once and returns Unit whatever that call gives back. invokeSuspend either
 * asks the engine for a light refresh or pushes each stored configuration into it in turn.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncCoroutine3 extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public final long generation;
    public final boolean force;
    public final boolean eqImmediate;

    public BgSyncCoroutine3(BgSyncService service, long generation, boolean force, boolean eqImmediate, ResultSink completion) {
        // Arity 2 matches the scope and completion arguments that apply2 receives.
        super(2, completion);
        this.service = service;
        this.generation = generation;
        this.force = force;
        this.eqImmediate = eqImmediate;
    }

    public final ResultSink create(ResultSink completion, Object value) {
        boolean force = this.force;
        boolean eqImmediate = this.eqImmediate;
        return new BgSyncCoroutine3(this.service, this.generation, force, eqImmediate, completion);
    }

    public final Object apply2(Object scope, Object completion) {
        BgSyncCoroutine3 coroutine = (BgSyncCoroutine3)this.create((ResultSink)completion, (ContextProvider)scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        BgSyncService service = this.service;
        // Only acts when this request is still the latest one and the engine is enabled
        if (!service.destroyed && this.generation == service.engineGeneration.get() && (Boolean)service.engineEnabled.getValue()) {
            // A light refresh replaces the full reapply only when force is false and neither
            // spatial processing is busy nor DAP is exclusive; force = true always goes on to the
            // full sequence below.
            if (!this.force && !service.isSpatialBusy() && !service.isDapExclusive()) {
                service.refreshEngine();
                return Unit.INSTANCE;
            }

            // The engine is started before the configuration updates that follow, so they have a
            // running engine to reach.
            service.ensureEngineRunning();
            service.getReverbManager().updateConfig(service.reverbConfig);
            service.applyDapToEngine(this.eqImmediate);
            service.updateColorOsConfig(service.colorOsConfig);
            service.updateVivoConfig(service.vivoConfig);
        }

        return Unit.INSTANCE;
    }
}
