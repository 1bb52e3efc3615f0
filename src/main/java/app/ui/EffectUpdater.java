/*
 * Pushes pending dynamics settings from the engine into its DynamicsProcessing effect, as a
 * Runnable posted on the engine's worker handler; kind picks the limiter path (0), the multiband
 * path (1) or, for any other value, the post-EQ playback path. The limiter and multiband paths
 * hold the engine monitor, check that the snapshot token is still current and the engine is not
 * suspended, and then apply the captured config. Under the matching lock, each then either reposts
 * itself after 16 ms, because the pending config changed during the apply, or clears its scheduled
 * flag so that a later change can post again.
 */
package app.ui;

import android.media.audiofx.DynamicsProcessing;

public final class EffectUpdater implements Runnable {
    /**
     * Picks the branch in run: 0 is the limiter, 1 is the multiband compressor, and any other
     * value is the post-EQ playback path.
     */
    public final int kind;
    public final DynamicsEngine controller;

    public EffectUpdater(DynamicsEngine dynamicsEngine, int i) {
        this.kind = i;
        this.controller = dynamicsEngine;
    }

    /**
     * Clears mbcPostScheduled and returns without applying when there is no token or pending
     * config, the engine is suspended, or the token is no longer current.
     */
    private final void applyPrimary() {
        DynamicsEngine engine = this.controller;
        synchronized (engine) {
            WriteTarget writeTargetSnapshotToken = engine.snapshotToken();
            EqualizerBands equalizerBandsWithInputGainAndEnabled = engine.pendingMbcConfig;
            if (writeTargetSnapshotToken == null || equalizerBandsWithInputGainAndEnabled == null || engine.suspended || !engine.isCurrent(writeTargetSnapshotToken)) {
                synchronized (engine.mbcLock) {
                    engine.mbcPostScheduled = false;
                }
                return;
            }
            DynamicsProcessing dynamicsProcessing = writeTargetSnapshotToken.effect;
            engine.applyMbc(dynamicsProcessing, equalizerBandsWithInputGainAndEnabled);
            synchronized (engine.mbcLock) {
                // Run again while the pending config changed during the apply.
                if (engine.isCurrent(writeTargetSnapshotToken) && !Checks.areEqual(engine.pendingMbcConfig, equalizerBandsWithInputGainAndEnabled) && engine.pendingMbcConfig != null) {
                    // The same runnable is reposted, so mbcPostScheduled stays true while that
                    // repost is pending; the comparison is against the config captured before
                    // applyMbc.
                    engine.workerHandler.postDelayed(this, 16L);
                } else {
                    engine.mbcPostScheduled = false;
                }
            }
        }
    }

    /**
     * Limiter counterpart of applyPrimary; it uses limiterLock, limiterPostScheduled and
     * pendingLimiterConfig in place of the multiband fields.
     */
    private final void applySecondary() {
        DynamicsEngine engine = this.controller;
        synchronized (engine) {
            WriteTarget writeTargetSnapshotToken = engine.snapshotToken();
            CompressorParams compressorParams = engine.pendingLimiterConfig;
            if (writeTargetSnapshotToken == null || compressorParams == null || engine.suspended || !engine.isCurrent(writeTargetSnapshotToken)) {
                synchronized (engine.limiterLock) {
                    engine.limiterPostScheduled = false;
                }
                return;
            }
            DynamicsProcessing dynamicsProcessing = writeTargetSnapshotToken.effect;
            DynamicsEngine.applyLimiter(engine, dynamicsProcessing, compressorParams);
            synchronized (engine.limiterLock) {
                // Reposts only when the token is still current and a different, non-null limiter
                // config arrived while applyLimiter ran; otherwise it clears the scheduled flag.
                if (engine.isCurrent(writeTargetSnapshotToken) && !Checks.areEqual(engine.pendingLimiterConfig, compressorParams) && engine.pendingLimiterConfig != null) {
                    engine.workerHandler.postDelayed(this, 16L);
                } else {
                    engine.limiterPostScheduled = false;
                }
            }
        }
    }

    @Override
    public final void run() {
        PostEqConfig audioTypeDetector;
        boolean applied;
        PostEqConfig audioTypeDetector2;
        switch (this.kind) {
            case 0:
                applySecondary();
                return;
            case 1:
                applyPrimary();
                return;
            default:
                DynamicsEngine dynamicsEngine = this.controller;
                boolean forceRefresh;
                Number number;
                boolean resetBands;
                // Takes a snapshot under playbackLock: it marks the path as paused, drops
                // pendingPlayback, captures eqVersion and playbackState, and consumes
                // forcePlaybackApply so that a forced apply is acted on once.
                synchronized (dynamicsEngine.playbackLock) {
                    forceRefresh = false;
                    dynamicsEngine.playbackPostScheduled = false;
                    dynamicsEngine.paused = true;
                    dynamicsEngine.pendingPlayback = null;
                    number = dynamicsEngine.eqVersion;
                    audioTypeDetector = dynamicsEngine.playbackState;
                    resetBands = dynamicsEngine.forcePlaybackApply;
                    dynamicsEngine.forcePlaybackApply = false;
                }
                applied = false;
                try {
                    applied = false;
                    synchronized (dynamicsEngine) {
                        DynamicsProcessing dynamicsProcessing = dynamicsEngine.processing;
                        // Applies only when the effect exists, the engine is not suspended and
                        // eqVersion still equals the captured number; otherwise applied stays
                        // false.
                        if (dynamicsProcessing != null && !dynamicsEngine.suspended && number.longValue() == dynamicsEngine.eqVersion) {
                            // A forced apply clears appliedEqState and resets the band transition,
                            // so applyPostEq starts from no applied state.
                            if (resetBands) {
                                dynamicsEngine.appliedEqState = null;
                                ((TransitionState) dynamicsEngine.bandStore.transition).reset();
                            }
                            applied = DynamicsEngine.applyPostEq(dynamicsEngine, dynamicsProcessing, audioTypeDetector, number.longValue());
                        } else {
                            applied = false;
                        }
                    }
                } finally {
                    // Runs even if applyPostEq throws, so paused is always cleared; it reschedules
                    // when a new playback request arrived during the apply or the apply succeeded,
                    // and forces a refresh when playback is disabled or another forced apply was
                    // requested meanwhile.
                    synchronized (dynamicsEngine.playbackLock) {
                        dynamicsEngine.paused = false;
                        if (dynamicsEngine.pendingPlayback != null || applied) {
                            audioTypeDetector2 = dynamicsEngine.playbackState;
                            if (!audioTypeDetector2.enabled || dynamicsEngine.forcePlaybackApply) {
                                forceRefresh = true;
                            }
                            dynamicsEngine.schedulePlayback(forceRefresh);
                        }
                    }
                }
                return;
        }
    }
}
