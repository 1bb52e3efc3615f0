/*
 * This coroutine body switches the sync service's spatial state for one request token and then
 * drives the engine to match. create and apply2 make a new instance that keeps the same service,
 * token and flag but uses the given continuation, and apply2 runs it at once. Nothing happens if
 * the service is destroyed or spatial processing is not active. It also does nothing if a newer
 * generation has replaced the token, which is checked under the gate lock. When the phase changes,
 * the notification is refreshed.
 */
package app.ui;

import kotlin.Unit;
import android.os.SystemClock;

import com.zaldenex.app.service.BgSyncService;

public final class BgSyncCoroutine extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;
    public final SpatialTarget $token;
    public final boolean $silent;

    public BgSyncCoroutine(BgSyncService pixelService, SpatialTarget audioFocusRequest, boolean silent, ResultSink resultSink) {
        super(2, resultSink);
        this.service = pixelService;
        this.$token = audioFocusRequest;
        this.$silent = silent;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object value) {
        BgSyncCoroutine bmpCacheExternalSrc = new BgSyncCoroutine(service, $token, $silent, resultSink);
        return bmpCacheExternalSrc;
    }

    @Override
    public final Object apply2(final Object value, final Object obj) {
        return ((BgSyncCoroutine) create((ResultSink) obj,
                value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeSupport.throwIfError($result);
        // The phase is read before anything changes, so the check at the end can tell whether this
        // run changed it.
        SpatialPhase enginePrev = ((SpatialStatus) service.spatialStatus.getValue()).phase;
        SpatialPhase engineNew;
        if (service.destroyed || !service.isSpatialActive()) {
            return Unit.INSTANCE;
        }
        final SpatialGate wakeLock = service.spatialGate;
        final SpatialTarget input = $token;
        final boolean silent = $silent;
        // A silent request has no reason, while other requests carry a reason string in the new
        // status.
        String reason = silent ? null : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Locking the gate makes the generation check and the state update one step for anything
        // else that locks the same gate object.
        synchronized (wakeLock) {
            if (input.token == wakeLock.generation) {
                final Object previous = wakeLock.phaseState;
                SpatialPhase imageUrl = silent ? SpatialPhase.ACTIVE : SpatialPhase.IDLE;
                final SpatialStatus sessionState = new SpatialStatus(imageUrl, reason);
                // The gate's phaseState holds the state flow that backs the status, and the new
                // status is pushed through it.
                final StateHolder5 stateFlow = (StateHolder5) previous;
                stateFlow.updateState(null, sessionState);
            } else {
                // A newer request has superseded this one
                return Unit.INSTANCE;
            }
        }
        // The silent flag picks the engine path: a silent request suspends the engine and resets
        // the DAP controller. Otherwise the stop time is recorded, the DAP settings are applied
        // and the engine is kept running.
        if ($silent) {
            service.engine.setSuspended(true);
            service.getDapController().resetToDefaults();
        } else {
            service.lastSpatialStopTime = SystemClock.elapsedRealtime();
            service.applyDapToEngine(true);
            service.ensureEngineRunning();
        }
        engineNew = ((SpatialStatus) service.spatialStatus.getValue()).phase;
        if (enginePrev != engineNew) {
            service.updateNotification();
        }
        return Unit.INSTANCE;
    }
}
