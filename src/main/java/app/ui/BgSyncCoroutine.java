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
        SessionMode enginePrev = ((SessionState) ((StateHolder5) service.engineState.flow).getValue()).mode;
        SessionMode engineNew;
        if (service.destroyed || !service.isSpatialActive()) {
            return Unit.INSTANCE;
        }
        final EngineLockState wakeLock = service.spatialGate;
        final SpatialTarget input = $token;
        final boolean silent = $silent;
        String reason = silent ? null : StringDecoders.decode(new byte[]{},
                new byte[]{});
        synchronized (wakeLock) {
            if (input.token == wakeLock.generation) {
                final Object previous = wakeLock.state;
                SessionMode imageUrl = silent ? SessionMode.RUNNING : SessionMode.STOPPED;
                final SessionState sessionState = new SessionState(imageUrl, reason);
                final StateHolder5 stateFlow = (StateHolder5) previous;
                stateFlow.updateState(null, sessionState);
            } else {
                // A newer request has superseded this one
                return Unit.INSTANCE;
            }
        }
        if ($silent) {
            service.engine.setRunning(true);
            service.getDapController().resume();
        } else {
            service.lastSpatialStopTime = SystemClock.elapsedRealtime();
            service.applyDapToEngine(true);
            service.ensureEngineRunning();
        }
        engineNew = ((SessionState) ((StateHolder5) service.engineState.flow).getValue()).mode;
        if (enginePrev != engineNew) {
            service.updateNotification();
        }
        return Unit.INSTANCE;
    }
}
