/*
 * A deferred action that rebuilds the service's dynamics engine from captured EQ gains, MBC,
 * limiter and playback settings. It then launches a completion coroutine with the outcome. Several
 * guard checks can end it early without touching the engine. The rebuild runs under the engine's
 * monitor: the engine is resumed, released, given the new settings and started, and on success the
 * settings are applied and a line is logged. The completion launch happens after the lock is
 * released, whether or not the start succeeded.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class RebuildTask implements ValueProvider4 {
    public final BgSyncService service;
    public final long sessionId;
    public final float[] eqGains;
    public final EqualizerBands mbcConfig;
    public final CompressorParams limiterConfig;
    public final PostEqConfig playbackState;
    public final boolean enabled;

    public RebuildTask(BgSyncService service, long sessionId, float[] eqGains, EqualizerBands mbcConfig, CompressorParams limiterConfig, PostEqConfig playbackState, boolean enabled) {
        this.service = service;
        this.sessionId = sessionId;
        this.eqGains = eqGains;
        this.mbcConfig = mbcConfig;
        this.limiterConfig = limiterConfig;
        this.playbackState = playbackState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        BgSyncService service = this.service;
        long sessionId = this.sessionId;
        float[] eqGains = this.eqGains;
        EqualizerBands mbcConfig = this.mbcConfig;
        CompressorParams limiterConfig = this.limiterConfig;
        PostEqConfig playbackState = this.playbackState;
        boolean enabled = this.enabled;
        // Skip the rebuild when the service is gone, the session is stale or the engine must stay untouched
        if (service.destroyed) {
            return Unit.INSTANCE;
        }
        // Compares the captured generation with the current one, so a task from an earlier
        // generation does nothing.
        if (sessionId != service.engineGeneration.get()) {
            return Unit.INSTANCE;
        }
        if (!((Boolean) service.engineEnabled.getValue())) {
            return Unit.INSTANCE;
        }
        if (service.isSpatialBusy()) {
            return Unit.INSTANCE;
        }
        if (service.isDapExclusive()) {
            return Unit.INSTANCE;
        }
        DynamicsEngine engine = service.engine;
        // Throws NullPointerException if the service has no engine.
        engine.getClass();
        StringDecoders.decode(new byte[] {}, new byte[] {});
        // All three settings objects must be non-null.
        Preconditions.checkNotNullParameter(mbcConfig, StringDecoders.decode(new byte[] {}, new byte[] {}));
        Preconditions.checkNotNullParameter(limiterConfig, StringDecoders.decode(new byte[] {}, new byte[] {}));
        Preconditions.checkNotNullParameter(playbackState, StringDecoders.decode(new byte[] {}, new byte[] {}));
        boolean adopted;
        // Holding the engine's monitor keeps the release, reconfigure and restart from
        // interleaving with other code that locks the engine.
        synchronized (engine) {
            engine.suspended = false;
            // Releases before storing the new settings and starting again.
            engine.release();
            engine.mbcConfig = mbcConfig;
            engine.limiterConfig = limiterConfig;
            engine.playbackState = playbackState;
            // adopted records whether the engine started with these gains, and the completion
            // receives it.
            adopted = engine.tryStartEngine(eqGains);
            if (adopted) {
                // The settings are applied to the running engine only after a successful start;
                // setPlayback gets false.
                engine.setMbcConfig(mbcConfig);
                engine.setLimiterConfig(limiterConfig);
                engine.setPlayback(playbackState, false);
                StateHolder5 logEntries = AppLogger.logEntries;
                final StringBuilder sb = new StringBuilder();
                sb.append("Session 0 DynamicsProcessing \u5168\u91cf\u91cd\u5efa\u6210\u529f (");
                // The log line includes the number of EQ gains and the limiter's threshold and
                // post gain.
                sb.append(eqGains.length);
                sb.append("\u6bb5EQ, Limiter: ");
                sb.append(limiterConfig.threshold);
                sb.append("");
                sb.append(limiterConfig.postGain);
                sb.append(")");
                AppLogger.logInfo(DynamicsEngine.TAG, sb.toString());
            } else {
                StateHolder5 logEntries = AppLogger.logEntries;
                AppLogger.logError(DynamicsEngine.TAG, StringDecoders.decode(new byte[] {}, new byte[] {}));
            }
        }

        // Launched outside the lock, so completion work does not hold the engine's monitor. It
        // carries the sessionId, the start result and the enabled flag.
        CoroutineBuilders.launch(service.scope, null, new RebuildCompletion(service, sessionId, adopted, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
