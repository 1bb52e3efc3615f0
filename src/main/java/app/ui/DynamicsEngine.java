/*
 * Runs one Android DynamicsProcessing effect with pre-EQ, multiband compressor, post-EQ and
 * limiter stages, and publishes the engine's status and per-band gains through state holders.
 * tryStartEngine allocates the effect, trying band layouts until one is accepted, and later
 * setters only record the newest value and, when an effect exists, post a runnable to a private
 * HandlerThread, throttled to 16 ms for limiter and MBC, 50 ms for EQ and 67 ms for playback. Two
 * counters keep stale work from landing: generation, which WriteTarget tokens and isCurrent
 * compare, and eqVersion, which isStale compares during post-EQ writes. release tears the effect
 * down and cancels all queued work; retryWithLastGains rebuilds it from the last gains no more
 * than once per recovery interval.
 */
package app.ui;

import kotlin.Unit;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DynamicsEngine {
    /**
     * Passed to BandCounts.candidates when building the list of layouts to try, and set to the
     * accepted counts after a successful start; shared by every engine instance because it is
     * static.
     */
    public static DpBandCounts activeCounts;
    public static final String TAG = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final DefaultValues COMPANION = new DefaultValues(23);
    /**
     * Pre and post band counts from the last successful start; both hold 127 before any start, the
     * same count the constructor uses for its default layouts.
     */
    public static volatile int lastPreCount = 127;
    public static volatile int lastPostCount = 127;
    /**
     * While true, schedulePlayback posts nothing.
     */
    public boolean paused;
    /**
     * The EQ runnable currently queued on the worker; scheduleEq removes it before queuing a new
     * one, so only the newest gains reach the effect.
     */
    public volatile EqualizerApplier pendingEqApply;
    /**
     * Incremented on every release and on each start attempt; a WriteTarget pairs it with the
     * effect, and isCurrent rejects a token once either no longer matches.
     */
    public long generation;
    /**
     * Effect that appliedEqState was last fully written to; applyPostEq skips or diffs writes only
     * when this equals the effect it is given.
     */
    public DynamicsProcessing appliedProcessing;
    public volatile String lastError;
    public volatile boolean engineRunning;
    public boolean forcePlaybackApply;
    /**
     * Incremented under playbackLock whenever in-flight post-EQ writes must be abandoned; isStale
     * compares it with the version a write started with.
     */
    public volatile long eqVersion;
    /**
     * This flag and pendingMbcConfig are read and written under mbcLock, so at most one MBC task
     * is queued at a time.
     */
    public volatile boolean mbcPostScheduled;
    public volatile long lastLimiterTime;
    public volatile long lastEqTime;
    /**
     * Newest clamped limiter settings waiting for the queued limiter task; guarded by limiterLock
     * together with limiterPostScheduled.
     */
    public volatile CompressorParams pendingLimiterConfig;
    public volatile EqualizerBands pendingMbcConfig;
    public volatile boolean limiterPostScheduled;
    public volatile boolean playbackPostScheduled;
    /**
     * Queued input-gain runnable; setInputGain removes it before posting a replacement.
     */
    public ControlApplyRunnable pendingGainTask;
    public volatile long lastMbcTime;
    /**
     * Playback config waiting for the playback task; null when there is no effect or the engine is
     * suspended.
     */
    public volatile PostEqConfig pendingPlayback;
    public boolean destroyed;
    /**
     * Post-EQ state last written in full; cleared whenever the registers may no longer match it,
     * which forces the next applyPostEq to write every band.
     */
    public PostEqState appliedEqState;
    public volatile boolean bypassed;
    /**
     * Input gain in dB, kept within -15..15 by setInputGain and reapplied to each new effect in
     * tryStartEngine.
     */
    public volatile float inputGainDb;
    public volatile boolean suspended;
    /**
     * Copy of the last gains accepted, used by retryWithLastGains to rebuild the effect.
     */
    public float[] lastGains;
    public volatile DynamicsProcessing processing;
    public volatile long lastApplyTime;
    /**
     * Wall-clock milliseconds of the last rebuild attempt, compared with recoveryIntervalMs.
     */
    public long lastRebuildTime;
    public volatile boolean fastAttack;
    public volatile String pendingError;
    /**
     * Holds the user-facing error message, or null when there is none.
     */
    public final StateHolder5 statusFlow = BandBuilder.create(null);
    public final ModeState statusFlowWrapper = new ModeState(statusFlow);
    /**
     * Band layouts for the pre-EQ and post-EQ stages; centers gives the band count and values
     * gives each band's frequency argument for EqBand.
     */
    public CurveTables preLayout;
    public CurveTables postLayout;
    public final StateHolder5 engineStateFlow;
    public final ModeState engineStateWrapper;
    public final StateHolder5 mbcStateFlow;
    public final ModeState mbcStateWrapper;
    /**
     * List form of postLayout.centers, published as the frequency axis in every snapshot; rebuilt
     * whenever postLayout changes.
     */
    public List bandFrequencies;
    public final BandStore bandStore;
    /**
     * True when the effect reports two or more channels; feeds publishStatus and
     * bandStore.computeState.
     */
    public volatile boolean stereoChannels;
    public final Object playbackLock;
    public EqualizerBands mbcConfig;
    public CompressorParams limiterConfig;
    public volatile PostEqConfig playbackState;
    /**
     * Every effect write posted by the setters runs on this thread, in posting order.
     */
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final Object mbcLock;
    public final EffectUpdater mbcPostTask;
    public final Object limiterLock;
    public final EffectUpdater limiterPostTask;
    public final EffectUpdater playbackPostTask;
    /**
     * Minimum wall-clock gap, 2000 ms, between rebuilds in retryWithLastGains.
     */
    public final long recoveryIntervalMs;

    /**
     * Starts from the default 127-band layouts, default MBC, limiter and playback settings, and
     * starts the worker thread at once, so an engine accepts configuration before any effect
     * exists.
     */
    public DynamicsEngine() {
        float[] defaults = CurveTables.base;
        preLayout = BandLayouts.forCount(127);
        postLayout = BandLayouts.forCount(127);
        engineStateFlow = BandBuilder.create(new PostEqStatus());
        this.engineStateWrapper = new ModeState(engineStateFlow);
        mbcStateFlow = BandBuilder.create(new PostEqSnapshot(null, null, null, 0.0, 0.0F, false, 255));
        mbcStateWrapper = new ModeState(mbcStateFlow);
        bandFrequencies = FloatArrays.toList(postLayout.centers);
        bandStore = new BandStore(14);
        stereoChannels = true;
        playbackLock = new Object();
        List defaultBands = EqualizerBands.defaultBands;
        mbcConfig = new EqualizerBands(EqualizerBands.defaultBands);
        CompressorParams defaultLimiter = CompressorParams.DEFAULT;
        limiterConfig = CompressorParams.DEFAULT;
        playbackState = MathUtils.defaultPlayback();
        HandlerThread thread = new HandlerThread(StringDecoders.decode(new byte[]{}, new byte[]{}));
        thread.start();
        workerThread = thread;
        workerHandler = new Handler(workerThread.getLooper());
        mbcLock = new Object();
        // Three EffectUpdater runnables, told apart by their second argument, are posted by
        // setMbcConfig, setLimiterConfig and schedulePlayback respectively.
        mbcPostTask = new EffectUpdater(this, 1);
        limiterLock = new Object();
        limiterPostTask = new EffectUpdater(this, 0);
        playbackPostTask = new EffectUpdater(this, 2);
        recoveryIntervalMs = 2000L;
    }

    // A newer playback request invalidates the one being written.
    public static final boolean isStale(long version, DynamicsEngine engine) {
        // On a mismatch, appliedEqState is also cleared, because the abandoned write may have left
        // the registers between two states, and the next attempt must rewrite every band.
        if (version == engine.eqVersion) {
            return false;
        }
        engine.appliedEqState = null;
        engine.publishEngineState();
        return true;
    }

    /**
     * Writes the post-EQ gains computed from config to processing while holding the engine's
     * monitor. It returns result.pending after a successful or already-matching write, and false
     * when the effect was replaced, the engine is destroyed or suspended, the version went stale,
     * the effect lost control, or a write failed. A disabled state takes the flattening path, an
     * active state with no matching record takes a full write, and an active state with a record
     * for the same effect writes only the bands that changed.
     */
    public static final boolean applyPostEq(DynamicsEngine engine, DynamicsProcessing processing, PostEqConfig config,
            long version) {
        synchronized (engine) {
            // Only the current, non-suspended effect of a live engine is touched; a stale caller
            // falls through to return false without publishing anything.
            if (!engine.destroyed && engine.processing == processing && !engine.suspended) {
                try {
                    if (isStale(version, engine)) {
                        return false;
                    }
                    if (processing.hasControl()) {
                        int channelCount = processing.getChannelCount();
                        // A report of zero or fewer channels is treated as one so the verification
                        // and per-channel loops still run.
                        if (channelCount < 1) {
                            channelCount = 1;
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // bandStore works out both channels' target gains from the config, bypass,
                        // band centers, attack mode and stereo flag, and also yields the published
                        // level, amount and pending flag.
                        PostEqResult result = engine.bandStore.computeState(SystemClock.elapsedRealtime(), config,
                                engine.bypassed, engine.postLayout.centers, engine.fastAttack, engine.stereoChannels);
                        PostEqState state = result.state;
                        // If the same effect already holds an equal state, nothing is written;
                        // status and snapshot are refreshed and lastApplyTime is renewed so the
                        // playback throttle counts from now.
                        if (engine.appliedProcessing == processing && DataUtils.areEqual(engine.appliedEqState, state)) {
                            engine.lastApplyTime = uptimeMillis;
                            engine.pendingError = null;
                            engine.publishStatus(false);
                            engine.publishApplied(result);
                            return result.pending;
                        }
                        if (!state.active) {
                            // Disabling: the registers must end up flat, try increasingly fine-grained writes.
                            DynamicsProcessing.Eq eq = buildEq(engine, false, state.left);
                            int length = engine.postLayout.centers.length;
                            ArrayList zeros = new ArrayList<>(length);
                            for (int i = 0; i < length; i++) {
                                zeros.add(Float.valueOf(0.0F));
                            }
                            // Writing the enabled all-zero stage before the disabled one sets
                            // every band gain to zero while the stage is still on; each write's
                            // failure is swallowed and only the isFlat verdicts decide the
                            // outcome.
                            DynamicsProcessing.Eq flatEq = buildEq(engine, true, zeros);
                            try {
                                processing.setPostEqAllChannelsTo(flatEq);
                            } catch (Throwable e) {
                                Failures.of(e);
                            }
                            try {
                                processing.setPostEqAllChannelsTo(eq);
                            } catch (Throwable e) {
                                Failures.of(e);
                            }
                            // Three escalating attempts follow: all channels at once, then each
                            // channel, then each band. A later attempt runs only if isFlat still
                            // finds an enabled stage or a nonzero gain.
                            boolean flat = isFlat(channelCount, processing);
                            if (!flat) {
                                // Stale checks between channels let a newer request stop the loop
                                // without finishing this one.
                                for (int i = 0; i < channelCount; i++) {
                                    if (isStale(version, engine)) {
                                        return false;
                                    }
                                    try {
                                        processing.setPostEqByChannelIndex(i, flatEq);
                                    } catch (Throwable e) {
                                        Failures.of(e);
                                    }
                                    try {
                                        processing.setPostEqByChannelIndex(i, eq);
                                    } catch (Throwable e) {
                                        Failures.of(e);
                                    }
                                }
                                flat = isFlat(channelCount, processing);
                            }
                            if (!flat) {
                                int bandCount = engine.postLayout.centers.length;
                                for (int i = 0; i < bandCount; i++) {
                                    if (isStale(version, engine)) {
                                        return false;
                                    }
                                    // A zero-gain band at each layout frequency, written to all
                                    // channels, before the disabled stage is written again.
                                    DynamicsProcessing.EqBand band = new DynamicsProcessing.EqBand(true,
                                            engine.postLayout.values[i], 0.0F);
                                    try {
                                        processing.setPostEqBandAllChannelsTo(i, band);
                                    } catch (Throwable e) {
                                        Failures.of(e);
                                    }
                                }
                                try {
                                    processing.setPostEqAllChannelsTo(eq);
                                } catch (Throwable e) {
                                    Failures.of(e);
                                }
                                flat = isFlat(channelCount, processing);
                            }
                            // After all three attempts failed the verification, the exception is
                            // caught below and becomes pendingError.
                            if (!flat) {
                                String s = StringDecoders.decode(new byte[]{},
                                        new byte[]{});
                                throw new IllegalStateException(s.toString());
                            }
                        } else {
                            PostEqState applied = engine.appliedEqState;
                            // A recorded state is reused for diffing only when it was written to
                            // this same effect and was active; otherwise the registers are treated
                            // as unknown.
                            if (applied == null || !(engine.appliedProcessing == processing && applied.active)) {
                                applied = null;
                            }
                            if (applied == null) {
                                // Full write per channel; on failure fall back to band-by-band writes.
                                int channels = Math.min(channelCount, 2);
                                int i = 0;
                                boolean written;
                                while (true) {
                                    if (i >= channels) {
                                        written = true;
                                        break;
                                    }
                                    if (isStale(version, engine)) {
                                        return false;
                                    }
                                    ArrayList gains = i == 0 ? state.left : state.right;
                                    Object outcome;
                                    try {
                                        processing.setPostEqByChannelIndex(i, buildEq(engine, true, gains));
                                        outcome = Unit.INSTANCE;
                                    } catch (Throwable e) {
                                        outcome = Failures.of(e);
                                    }
                                    // A failed full-stage write on any channel stops the loop and
                                    // falls back to band-by-band writes for both channels.
                                    if (outcome instanceof Failure) {
                                        written = false;
                                        break;
                                    }
                                    i++;
                                }
                                if (!written) {
                                    try {
                                        int length = engine.postLayout.centers.length;
                                        ArrayList zeros = new ArrayList<>(length);
                                        for (int j = 0; j < length; j++) {
                                            zeros.add(Float.valueOf(0.0F));
                                        }
                                        // The stage is first reset to enabled zeros on all
                                        // channels; if that write fails, the band writes below
                                        // still run.
                                        processing.setPostEqAllChannelsTo(buildEq(engine, true, zeros));
                                    } catch (Throwable e) {
                                        Failures.of(e);
                                    }
                                    int channels1 = Math.min(channelCount, 2);
                                    for (int channel = 0; channel < channels1; channel++) {
                                        ArrayList gains;
                                        if (channel == 0) {
                                            gains = state.left;
                                        } else {
                                            gains = state.right;
                                        }
                                        int size = gains.size();
                                        for (int band = 0; band < size; band++) {
                                            if (isStale(version, engine)) {
                                                return false;
                                            }
                                            // Unlike the full-stage writes, an exception from a
                                            // single band write is not swallowed here; it reaches
                                            // the outer handler and is recorded as the error.
                                            processing.setPostEqBandByChannelIndex(channel, band,
                                                    new DynamicsProcessing.EqBand(true, engine.postLayout.values[band],
                                                    ((Number) gains.get(band)).floatValue()));
                                        }
                                        // The stage must report enabled after its bands were
                                        // written; otherwise the write counts as failed.
                                        if (!processing.getPostEqByChannelIndex(channel).isEnabled()) {
                                            String s = StringDecoders.decode(new byte[]{},
                                                    new byte[]{});
                                            throw new IllegalStateException(s.toString());
                                        }
                                    }
                                }
                            } else {
                                // Only the bands that changed since the last write.
                                int channels = Math.min(channelCount, 2);
                                for (int channel = 0; channel < channels; channel++) {
                                    ArrayList gains;
                                    if (channel == 0) {
                                        gains = state.left;
                                    } else {
                                        gains = state.right;
                                    }
                                    // Gains are compared with exact float inequality, so, for
                                    // example, if only left band 3 moved from 1.5 to 2.0, exactly
                                    // one setPostEqBandByChannelIndex call is made.
                                    List previous = channel == 0 ? applied.left : applied.right;
                                    int size = gains.size();
                                    for (int band = 0; band < size; band++) {
                                        if (((Number) gains.get(band)).floatValue()
                                                != ((Number) previous.get(band)).floatValue()) {
                                            if (isStale(version, engine)) {
                                                return false;
                                            }
                                            processing.setPostEqBandByChannelIndex(channel, band,
                                                    new DynamicsProcessing.EqBand(true, engine.postLayout.values[band],
                                                    ((Number) gains.get(band)).floatValue()));
                                        }
                                    }
                                }
                            }
                        }
                        // A final version check keeps a superseded write from being recorded as
                        // applied.
                        if (isStale(version, engine)) {
                            return false;
                        }
                        PostEqState previousState = engine.appliedEqState;
                        // wasActive is null when nothing was recorded; a debug line is logged
                        // whenever it differs from the new active flag.
                        Boolean wasActive = previousState != null ? Boolean.valueOf(previousState.active) : null;
                        engine.appliedProcessing = processing;
                        engine.appliedEqState = state;
                        engine.lastApplyTime = uptimeMillis;
                        engine.pendingError = null;
                        engine.publishStatus(false);
                        engine.publishApplied(PostEqResult.withState(result, state));
                        if (!DataUtils.areEqual(wasActive, state.active)) {
                            StateHolder5 entries = AppLogger.logEntries;
                            AppLogger.logDebug(TAG,
                                    "PostEQ " + (state.active
                                    ? StringDecoders.decode(new byte[]{},
                                    new byte[]{})
                                    : StringDecoders.decode(new byte[]{},
                                    new byte[]{})) + " (" + engine.postLayout.centers.length + " bands)");
                        }
                        return result.pending;
                    }
                    // Reached when the effect no longer has control: the recorded state is dropped
                    // so control's return triggers a full rewrite, and the status is published as
                    // failed.
                    engine.appliedProcessing = null;
                    engine.appliedEqState = null;
                    engine.pendingError = StringDecoders.decode(new byte[]{}, new byte[]{});
                    engine.publishStatus(true);
                    engine.publishEngineState();
                    return false;
                } catch (Exception e) {
                    // An exception without a message is reported by its class's simple name.
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    // The same message is logged only once in a row, though pendingError and the
                    // published status are refreshed on every failure.
                    boolean repeated = DataUtils.areEqual(engine.pendingError, message);
                    engine.pendingError = message;
                    engine.appliedProcessing = null;
                    engine.appliedEqState = null;
                    engine.publishStatus(true);
                    engine.publishEngineState();
                    if (!repeated) {
                        StateHolder5 entries = AppLogger.logEntries;
                        AppLogger.logError(TAG, "PostEQ write failed: " + message);
                    }
                    return false;
                }
            }
            return false;
        }
    }

    // True when every post-EQ channel is disabled with all band gains at zero.
    public static final boolean isFlat(int channels, DynamicsProcessing processing) {
        // Breaking out of the labeled block skips flat = true, so any enabled channel or any gain
        // at or above the tolerance yields false.
        boolean flat = false;
        Object result;
        try {
            IntRange channelRange = MathUtils.range(0, channels);
            check: {
                // An empty channel range counts as flat.
                if (!(channelRange instanceof Collection) || !((Collection) channelRange).isEmpty()) {
                    IndexIterator channelIterator = channelRange.iterator();
                    while (channelIterator.hasMore) {
                        DynamicsProcessing.Eq postEq = processing.getPostEqByChannelIndex(channelIterator.nextInt());
                        if (postEq.isEnabled()) {
                            break check;
                        }
                        IntRange bandRange = MathUtils.range(0, postEq.getBandCount());
                        if (bandRange instanceof Collection && ((Collection) bandRange).isEmpty()) {
                            continue;
                        }
                        IndexIterator bandIterator = bandRange.iterator();
                        while (bandIterator.hasMore) {
                            // Gains within 0.0001 dB of zero count as zero; for example, 0.00005
                            // passes and 0.001 fails.
                            if (!(Math.abs(postEq.getBand(bandIterator.nextInt()).getGain()) < 0.0001F)) {
                                break check;
                            }
                        }
                    }
                }
                flat = true;
            }
            result = flat;
        } catch (Throwable e) {
            result = Failures.of(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /**
     * Builds a post-EQ stage with one band per postLayout center; the enabled flag is applied to
     * the stage and to each band. When enabled, gains must hold at least centers.length numbers,
     * read by index; when disabled it is not read at all, so for example with 3 bands, enabled
     * true and gains [1, -2, 0.5] give bands at values[0..2] with those gains, while enabled false
     * gives three zero-gain disabled bands.
     */
    public static final DynamicsProcessing.Eq buildEq(DynamicsEngine engine, boolean enabled, List gains) {
        DynamicsProcessing.Eq eq = new DynamicsProcessing.Eq(true, enabled, engine.postLayout.centers.length);
        int length = engine.postLayout.centers.length;
        for (int i = 0; i < length; i++) {
            eq.setBand(i, new DynamicsProcessing.EqBand(enabled, engine.postLayout.values[i],
                    enabled ? ((Number) gains.get(i)).floatValue() : 0.0F));
        }
        return eq;
    }

    /**
     * Writes the limiter to the effect on the worker thread, holding the engine's monitor, and
     * only while the token built from the current generation still matches. Per-channel writes
     * come first and an all-channels write follows; a failure in any single write is logged or
     * ignored without stopping the others.
     */
    public static final void applyLimiter(DynamicsEngine engine, DynamicsProcessing processing,
            CompressorParams params) {
        synchronized (engine) {
            WriteTarget request = new WriteTarget(processing, engine.generation);
            if (!engine.isCurrent(request)) {
                return;
            }
            try {
                try {
                    if (!processing.hasControl()) {
                        Log.w(TAG,
                                StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                        return;
                    }
                    int channelCount;
                    try {
                        // If the channel count cannot be read, two channels are assumed, and the
                        // count is then clamped to 1..2.
                        channelCount = processing.getChannelCount();
                    } catch (Throwable e) {
                        channelCount = 2;
                    }
                    int channels = MathUtils.clampInt(channelCount, 1, 2);
                    for (int i = 0; i < channels; i++) {
                        try {
                            processing.setLimiterByChannelIndex(i, buildLimiter(params));
                        } catch (Exception e) {
                            StateHolder5 entries = AppLogger.logEntries;
                            String tag = TAG;
                            AppLogger.logWarning(tag,
                                    "Channel " + i + " setLimiterByChannelIndex \u5931\u8d25: " + e.getMessage());
                            Log.e(tag, "Channel " + i + " setLimiterByChannelIndex failed", e);
                        }
                    }
                    try {
                        processing.setLimiterAllChannelsTo(buildLimiter(params));
                    } catch (Throwable e) {
                        // the per-channel writes above are kept
                    }
                    // Feeds the 16 ms throttle in setLimiterConfig.
                    engine.lastLimiterTime = SystemClock.uptimeMillis();
                } catch (Exception e) {
                    StateHolder5 entries = AppLogger.logEntries;
                    String tag = TAG;
                    AppLogger.logError(tag, "Failed to apply limiter config: " + e.getMessage());
                    Log.e(tag,
                            StringDecoders.decode(new byte[]{}, new byte[]{}), e);
                }
            } finally {
                // Re-enable the effect if it is still current and should be running.
                Object result;
                // This finally block runs on every exit, including the early return when the
                // effect has no control; it enables the effect only if it is still current, the
                // engine is running and not suspended.
                try {
                    if (engine.isCurrent(request) && engine.engineRunning && !engine.suspended
                            && !processing.getEnabled()) {
                        processing.setEnabled(true);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = Failures.of(e);
                }
                Throwable error = Outcomes.exceptionOrNull(result);
                if (error != null) {
                    Log.w(TAG,
                            StringDecoders.decode(new byte[]{},
                            new byte[]{}), error);
                }
            }
        }
    }

    /**
     * Builds one MBC band. When enabled, every setting is clamped into a fixed range; for example,
     * a cutoff of 25000 becomes 20000, a ratio of 0.5 becomes 1.0 and a threshold of 5 becomes 0.
     * When disabled, only the clamped cutoff is kept and fixed values (ratio 1, zero gains,
     * threshold -45, noise gate -90) fill the rest.
     */
    public static DynamicsProcessing.MbcBand buildMbcBand(CompressorSettings settings, boolean enabled) {
        float cutoff = settings.cutoff;
        if (enabled) {
            return new DynamicsProcessing.MbcBand(true, MathUtils.clampFloat(cutoff, 20.0F, 20000.0F),
                    MathUtils.clampFloat(settings.attack, 0.1F, 100.0F),
                    MathUtils.clampFloat(settings.release, 1.0F, 5000.0F),
                    MathUtils.clampFloat(settings.ratio, 1.0F, 30.0F),
                    MathUtils.clampFloat(settings.threshold, -80.0F, 0.0F),
                    MathUtils.clampFloat(settings.kneeWidth, 0.0F, 60.0F),
                    MathUtils.clampFloat(settings.noiseGateThreshold, -90.0F, 0.0F),
                    MathUtils.clampFloat(settings.expanderRatio, 1.0F, 10.0F),
                    MathUtils.clampFloat(settings.preGain, -40.0F, 40.0F),
                    MathUtils.clampFloat(settings.postGain, -40.0F, 40.0F));
        }
        return new DynamicsProcessing.MbcBand(false, MathUtils.clampFloat(cutoff, 20.0F, 20000.0F), 3.0F, 80.0F,
                1.0F, -45.0F, 0.0F, -90.0F, 1.0F, 0.0F, 0.0F);
    }

    /**
     * Maps a clamped copy of params onto the Limiter constructor: params.enabled goes to its inUse
     * argument and params.linked to its enabled argument, followed by link group, attack, release,
     * ratio, threshold and post gain.
     */
    public static DynamicsProcessing.Limiter buildLimiter(CompressorParams params) {
        CompressorParams clamped = params.clamped();
        float threshold = clamped.threshold;
        float postGain = clamped.postGain;
        boolean inUse = clamped.enabled;
        boolean enabled = clamped.linked;
        int linkGroup = clamped.linkGroup;
        float attackTime = clamped.attackTime;
        float releaseTime = clamped.releaseTime;
        float ratio = clamped.ratio;
        return new DynamicsProcessing.Limiter(inUse, enabled, linkGroup, attackTime, releaseTime, ratio, threshold,
                postGain);
    }

    /**
     * The clamped config is stored even while suspended or without an effect, so tryStartEngine
     * applies it to the next effect it creates.
     */
    public final synchronized void setLimiterConfig(CompressorParams params) {
        DataUtils.requireParam(params, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (this.destroyed) {
            return;
        }
        CompressorParams clamped = limiterConfig = params.clamped();
        if (suspended) {
            StateHolder5 entries = AppLogger.logEntries;
            AppLogger.logDebug(TAG,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        if (this.processing == null) {
            return;
        }
        synchronized (limiterLock) {
            pendingLimiterConfig = clamped;
            if (!limiterPostScheduled) {
                limiterPostScheduled = true;
                // Waits until 16 ms have passed since the last limiter write: a write 10 ms ago
                // gives a 6 ms delay, one 30 ms ago gives -14, clamped to 0. While a task is
                // queued, only pendingLimiterConfig is replaced, so a burst of changes collapses
                // into one post.
                long delay = 16L - (SystemClock.uptimeMillis() - lastLimiterTime);
                long clampedDelay = delay < 0L ? 0L : delay;
                workerHandler.postDelayed(limiterPostTask, clampedDelay);
            }
        }
    }

    // Publishes a snapshot with all gains at zero.
    public final void publishEngineState() {
        // The current snapshot's phaseRadians and preview are carried over; only the gains, amount
        // and active flags are reset.
        StateHolder5 flow = this.mbcStateFlow;
        PostEqSnapshot value = (PostEqSnapshot) flow.getValue();
        List frequencies = bandFrequencies;
        int size = frequencies.size();
        ArrayList left = new ArrayList<>(size);
        // Each pass relies on ListUtils.addStep to append 0.0 and return the next index, leaving
        // one zero per frequency in bandFrequencies.
        for (int i = 0; i < size; i = ListUtils.addStep(0.0F, left, i, 1)) {}
        int size1 = bandFrequencies.size();
        ArrayList right = new ArrayList<>(size1);
        for (int i = 0; i < size1; i = ListUtils.addStep(0.0F, right, i, 1)) {}
        double level = value.phaseRadians;
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        PostEqSnapshot snapshot = new PostEqSnapshot(frequencies, left, right, level, 0.0F, false, false,
                value.preview);
        flow.updateState(null, snapshot);
    }

    /**
     * Captures the current effect with the current generation, or returns null when no effect
     * exists; a later isCurrent check on the token fails once the engine is released or restarted.
     */
    public final WriteTarget snapshotToken() {
        DynamicsProcessing current = this.processing;
        if (current != null) {
            return new WriteTarget(current, generation);
        }
        return null;
    }

    /**
     * Resamples gains onto the pre-EQ layout and queues an EqualizerApplier bound to a token for
     * this effect and generation, replacing any applier still waiting. The delay is lastEqTime +
     * 50 - now, clamped to 0..50: with the last EQ write at 1000 and now at 1020 the new applier
     * runs in 30 ms, and after 80 ms it runs at once.
     */
    public final synchronized void scheduleEq(DynamicsProcessing processing, float[] gains) {
        CurveTables layout = this.preLayout;
        float[] defaults = CurveTables.base;
        float[] resampled = BandLayouts.resample(gains, layout);
        List preview;
        // Only the first 10 resampled values are included in the debug line.
        if (10 < resampled.length) {
            ArrayList firstGains = new ArrayList<>(10);
            preview = firstGains;
            int i = 0;
            for (float f : resampled) {
                firstGains.add(Float.valueOf(f));
                if (++i == 10) {
                    break;
                }
            }
        } else {
            preview = FloatArrays.toList(resampled);
        }
        String joined = Strings.join(preview, " ", null, null, new ValueFormatter(6), 30);
        String tag = TAG;
        float[] centers = layout.centers;
        int length = centers.length;
        StateHolder5 entries = AppLogger.logEntries;
        AppLogger.logDebug(tag, "" + centers.length + "" + joined);
        int bandCount = layout.centers.length;
        float[] cutoffs = layout.values;
        WriteTarget request = new WriteTarget(processing, generation);
        EqualizerApplier applier = new EqualizerApplier(this, request, processing, bandCount, resampled, cutoffs);
        EqualizerApplier previous = pendingEqApply;
        if (previous != null) {
            workerHandler.removeCallbacks(previous);
        }
        pendingEqApply = applier;
        long delay = MathUtils.clampLong(lastEqTime + 50L - SystemClock.uptimeMillis(), 0L, 50L);
        workerHandler.postDelayed(applier, delay);
    }

    public final synchronized void release() {
        StateHolder5 status = statusFlow;
        Object result = null;
        status.setValue(null);
        // Bumping generation and clearing processing first makes every queued or running writer
        // fail its isCurrent or identity check from this point on.
        generation += 1L;
        engineRunning = false;
        AudioEffect effect = this.processing;
        this.processing = null;
        EqualizerApplier applier = pendingEqApply;
        if (applier != null) {
            workerHandler.removeCallbacks(applier);
        }
        pendingEqApply = null;
        ControlApplyRunnable gainTask = pendingGainTask;
        if (gainTask != null) {
            workerHandler.removeCallbacks(gainTask);
        }
        pendingGainTask = null;
        // Each queued task is removed and its pending value and flag are cleared under the lock
        // its setter uses, so a setter running concurrently cannot leave a flag set without a
        // task.
        synchronized (mbcLock) {
            workerHandler.removeCallbacks(mbcPostTask);
            mbcPostScheduled = false;
            pendingMbcConfig = null;
        }
        synchronized (limiterLock) {
            workerHandler.removeCallbacks(limiterPostTask);
            limiterPostScheduled = false;
            pendingLimiterConfig = null;
        }
        synchronized (playbackLock) {
            // eqVersion is bumped as well, so a post-EQ write already in progress stops at its
            // next isStale check.
            eqVersion += 1L;
            workerHandler.removeCallbacks(playbackPostTask);
            playbackPostScheduled = false;
            pendingPlayback = null;
            forcePlaybackApply = false;
        }
        // The recorded post-EQ state no longer describes any effect, so the next start writes
        // every band from scratch.
        appliedProcessing = null;
        appliedEqState = null;
        ((TransitionState) bandStore.transition).reset();
        pendingError = null;
        try {
            // Listeners are detached before the effect is disabled and released, so the disable is
            // not reported back to this engine's listeners.
            if (effect != null) {
                effect.setEnableStatusListener(null);
            }
            if (effect != null) {
                effect.setControlStatusListener(null);
            }
        } catch (Throwable e) {
            Failures.of(e);
        }
        if (effect != null) {
            try {
                effect.setEnabled(false);
            } catch (Throwable e) {
                Failures.of(e);
            }
        }
        if (effect != null) {
            try {
                effect.release();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = Failures.of(e);
            }
        }
        // Only a failure of release itself is logged; failures while detaching listeners or
        // disabling are swallowed.
        Throwable error = Outcomes.exceptionOrNull(result);
        if (error != null) {
            Log.e(TAG,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}), error);
        }
        engineRunning = false;
        publishStatus(false);
        publishEngineState();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Stores the normalized config under playbackLock and schedules a write. Forcing, or turning
     * playback off, bumps eqVersion to abandon any write in progress and cancels the queued task
     * so the new state is written immediately rather than after the throttle. pendingPlayback is
     * null when there is no effect or the engine is suspended.
     */
    public final void setPlayback(PostEqConfig config, boolean force) {
        DataUtils.requireParam(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        synchronized (playbackLock) {
            playbackState = config.normalized();
            if (force || !config.enabled) {
                eqVersion += 1L;
                workerHandler.removeCallbacks(playbackPostTask);
                playbackPostScheduled = false;
                forcePlaybackApply = true;
            }
            pendingPlayback = processing != null && !suspended ? playbackState : null;
            publishStatus(false);
            schedulePlayback(force || !config.enabled);
        }
    }

    public final void setSuspended(boolean suspended) {
        synchronized (this) {
            // Only a real change does anything; the engine monitor is taken before playbackLock
            // here and in release.
            if (this.suspended != suspended) {
                this.suspended = suspended;
                Object result;
                synchronized (playbackLock) {
                    eqVersion += 1L;
                    workerHandler.removeCallbacks(playbackPostTask);
                    playbackPostScheduled = false;
                    result = null;
                    pendingPlayback = null;
                    forcePlaybackApply = false;
                }
                // Suspending or resuming invalidates the recorded post-EQ state and bandStore's
                // transition, so the write after resuming starts over with every band.
                appliedProcessing = null;
                appliedEqState = null;
                ((TransitionState) bandStore.transition).reset();
                pendingError = null;
                try {
                    AudioEffect effect = this.processing;
                    if (effect != null) {
                        // AudioEffect.setEnabled reports success as 0; any other status is turned
                        // into an exception and handled below.
                        if (effect.setEnabled(!suspended) != 0) {
                            String s = "DynamicsProcessing " + (suspended
                                    ? StringDecoders.decode(new byte[]{},
                                    new byte[]{})
                                    : StringDecoders.decode(new byte[]{},
                                    new byte[]{})) + " rejected";
                            throw new IllegalStateException(s.toString());
                        }
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable e) {
                    result = Failures.of(e);
                }
                if (result instanceof Failure) {
                    Throwable error = Outcomes.exceptionOrNull(result);
                    String message;
                    if (error == null || (message = error.getMessage()) == null) {
                        message = StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    // If toggling fails, the effect is released completely and the requested
                    // suspended value is written again. Only a failed resume exposes the message
                    // in statusFlow and lastError; a failed suspend is just logged.
                    release();
                    this.suspended = suspended;
                    if (!suspended) {
                        lastError = message;
                        statusFlow.setValue(message);
                    }
                    StateHolder5 entries = AppLogger.logEntries;
                    AppLogger.logWarning(TAG, message);
                    return;
                }
                if (suspended) {
                    publishEngineState();
                    StateHolder5 entries = AppLogger.logEntries;
                    AppLogger.logInfo(TAG,
                            StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    StateHolder5 entries = AppLogger.logEntries;
                    AppLogger.logInfo(TAG,
                            StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                    // Resuming forces a full playback write, since every pending and recorded
                    // post-EQ state was discarded above.
                    setPlayback(playbackState, true);
                }
                publishStatus(false);
                return;
            }
        }
    }

    public final void schedulePlayback(boolean immediate) {
        synchronized (playbackLock) {
            // Nothing is queued without an effect, while suspended, or while paused; the pending
            // value is left for the next call.
            if (processing != null && !suspended && !paused) {
                long delay;
                // An immediate request replaces any queued task and runs with no delay; otherwise
                // a task is queued only if none is pending, delayed so writes are at least 67 ms
                // apart: a write 40 ms ago gives 27 ms, one 100 ms ago gives 0.
                if (immediate) {
                    workerHandler.removeCallbacks(playbackPostTask);
                    playbackPostScheduled = true;
                    delay = immediate ? 0L
                            : MathUtils.clampLong(67L - (SystemClock.uptimeMillis() - lastApplyTime), 0L, 67L);
                    workerHandler.postDelayed(playbackPostTask, delay);
                } else if (!playbackPostScheduled) {
                    playbackPostScheduled = true;
                    delay = immediate ? 0L
                            : MathUtils.clampLong(67L - (SystemClock.uptimeMillis() - lastApplyTime), 0L, 67L);
                    workerHandler.postDelayed(playbackPostTask, delay);
                }
            }
        }
    }

    /**
     * Writes the multiband compressor on the worker thread while the token still matches the
     * current effect and generation. The stage is enabled when any band is enabled, at most four
     * bands are written, and each band is active only if both the stage and that band are enabled.
     * Per-channel writes come first and an all-channels write follows; every failure is logged or
     * ignored without aborting the rest.
     */
    public final synchronized void applyMbc(DynamicsProcessing processing, EqualizerBands config) {
        WriteTarget request = new WriteTarget(processing, generation);
        if (!isCurrent(request)) {
            return;
        }
        try {
            try {
                if (!processing.hasControl()) {
                    Log.w(TAG,
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                List bands = config.bands;
                boolean active = false;
                if (bands == null || !bands.isEmpty()) {
                    Iterator iterator = bands.iterator();
                    while (iterator.hasNext()) {
                        if (((CompressorSettings) iterator.next()).enabled) {
                            active = true;
                            break;
                        }
                    }
                }
                int size = config.bands.size();
                // Four bands is the MBC count tryStartEngine requests in its Config; extra
                // configured bands are ignored here.
                if (size > 4) {
                    size = 4;
                }
                int channelCount;
                try {
                    channelCount = processing.getChannelCount();
                } catch (Throwable e) {
                    channelCount = 2;
                }
                int channels = MathUtils.clampInt(channelCount, 1, 2);
                // Crossover frequencies must rise by at least 5 Hz per band.
                float[] crossovers = new float[size];
                // Each crossover is clamped to at least 5 Hz above the previous one and low enough
                // to leave 5 Hz per remaining band below 20000. With three cutoffs 100, 90 and
                // 20000: band 0 clamps into 25..19990 giving 100, band 1 into 105..19995 giving
                // 105, band 2 into 110..20000 giving 20000. The first crossover is therefore never
                // below 25.
                float frequency = 20.0F;
                for (int i = 0; i < size; i++) {
                    frequency = MathUtils.clampFloat(
                            MathUtils.clampFloat(((CompressorSettings) config.bands.get(i)).cutoff, 20.0F, 20000.0F),
                            frequency + 5.0F, 20000.0F - (size - 1 - i) * 5.0F);
                    crossovers[i] = frequency;
                }
                for (int i = 0; i < channels; i++) {
                    try {
                        DynamicsProcessing.Mbc mbc = new DynamicsProcessing.Mbc(true, active, size);
                        for (int band = 0; band < size; band++) {
                            CompressorSettings settings = (CompressorSettings) config.bands.get(band);
                            boolean bandActive = active && settings.enabled;
                            // Each band is built from a copy of its settings made with the
                            // adjusted crossover value, and is written enabled only if bandActive.
                            mbc.setBand(band,
                                    buildMbcBand(CompressorSettings.copy(settings, false, crossovers[band], 0.0F, 0.0F,
                                    0.0F, 0.0F, 0.0F, 0.0F, 2045), bandActive));
                        }
                        processing.setMbcByChannelIndex(i, mbc);
                    } catch (Exception e) {
                        StateHolder5 entries = AppLogger.logEntries;
                        String tag = TAG;
                        AppLogger.logWarning(tag,
                                "Channel " + i + " setMbcByChannelIndex \u5931\u8d25: " + e.getMessage());
                        Log.e(tag, "Channel " + i + " setMbcByChannelIndex failed", e);
                    }
                }
                try {
                    DynamicsProcessing.Mbc mbc = new DynamicsProcessing.Mbc(true, active, size);
                    for (int band = 0; band < size; band++) {
                        CompressorSettings settings = (CompressorSettings) config.bands.get(band);
                        boolean bandActive = active && settings.enabled;
                        mbc.setBand(band,
                                buildMbcBand(CompressorSettings.copy(settings, false, crossovers[band], 0.0F, 0.0F,
                                0.0F, 0.0F, 0.0F, 0.0F, 2045), bandActive));
                    }
                    processing.setMbcAllChannelsTo(mbc);
                } catch (Throwable e) {}
                Iterable source = config.bands;
                ArrayList copies = new ArrayList<>(Iterables.sizeOrDefault(source));
                for (CompressorSettings settings : (Iterable<CompressorSettings>) source) {
                    copies.add(CompressorSettings.copy(settings, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2047));
                }
                // Feeds the 16 ms throttle in setMbcConfig.
                lastMbcTime = SystemClock.uptimeMillis();
                StateHolder5 entries = AppLogger.logEntries;
                String tag = TAG;
                List configured = config.bands;
                int activeBands;
                // The logged count covers every enabled entry in the configured list, including
                // any beyond the four written.
                if (configured != null && configured.isEmpty()) {
                    activeBands = 0;
                } else {
                    Iterator iterator = configured.iterator();
                    activeBands = 0;
                    while (iterator.hasNext()) {
                        if (((CompressorSettings) iterator.next()).enabled && ++activeBands < 0) {
                            Errors.countOverflow();
                            throw null;
                        }
                    }
                }
                AppLogger.logDebug(tag, "MBC stage applied: active=" + active + " (chCount=" + channels + ", bands="
                        + activeBands + ")");
            } catch (Exception e) {
                StateHolder5 entries = AppLogger.logEntries;
                String tag = TAG;
                AppLogger.logError(tag, "Failed to apply MBC config: " + e.getMessage());
                Log.e(tag,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}), e);
            }
        } finally {
            // Re-enable the effect if it is still current and should be running.
            Object result;
            // As in applyLimiter, this finally block re-enables a current, running, unsuspended
            // effect on every exit path.
            try {
                if (isCurrent(request) && engineRunning && !suspended && !processing.getEnabled()) {
                    processing.setEnabled(true);
                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = Failures.of(e);
            }
            Throwable error = Outcomes.exceptionOrNull(result);
            if (error != null) {
                Log.w(TAG,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}), error);
            }
        }
    }

    public final synchronized void retryWithLastGains() {
        // Recovery only runs while the engine is running and not suspended.
        if (engineRunning && !suspended) {
            long currentTimeMillis = System.currentTimeMillis();
            // Uses wall-clock time: with the last rebuild at 10000 ms, a call at 11500 returns,
            // while one at 12000 proceeds.
            if (currentTimeMillis - lastRebuildTime < recoveryIntervalMs) {
                return;
            }
            // The attempt time is recorded before checking lastGains, so a call without saved
            // gains still uses up the interval.
            lastRebuildTime = currentTimeMillis;
            float[] gains = this.lastGains;
            if (gains == null) {
                return;
            }
            Log.w(TAG,
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The old effect is released before a new one is allocated; tryStartEngine calls
            // release again, which then finds no effect to release.
            release();
            if (!tryStartEngine(gains)) {
                StateHolder5 status = statusFlow;
                String error = lastError;
                // On failure, statusFlow shows lastError, or a fixed fallback message when none
                // was recorded.
                status.setValue(error == null
                        ? StringDecoders.decode(new byte[]{}, new byte[]{}) : error);
            }
            return;
        }
        StringDecoders.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Publishes the per-channel gains as applied only when the engine is running, not suspended
     * and the state is active; otherwise both channels are published as zeros sized to postLayout.
     * The level is always taken from result, while the amount is zeroed when inactive.
     */
    public final void publishApplied(PostEqResult result) {
        boolean running = engineRunning;
        int i = 0;
        boolean active;
        if (running && !suspended && result.state.active) {
            active = true;
        } else {
            active = false;
        }
        StateHolder5 flow = this.mbcStateFlow;
        List frequencies = bandFrequencies;
        float zero = 0.0F;
        ArrayList left;
        if (active) {
            left = result.state.left;
        } else {
            int length = postLayout.centers.length;
            left = new ArrayList<>(length);
            for (int j = 0; j < length; j = ListUtils.addStep(0.0F, left, j, 1)) {}
        }
        ArrayList right;
        if (active) {
            right = result.state.right;
        } else {
            int length = postLayout.centers.length;
            right = new ArrayList<>(length);
            for (; i < length; i = ListUtils.addStep(0.0F, right, i, 1)) {}
        }
        double level = result.level;
        float amount = active ? result.amount : zero;
        PostEqSnapshot snapshot = new PostEqSnapshot(frequencies, left, right, level, amount, active, 128);
        flow.updateState(null, snapshot);
    }

    /**
     * While suspended, the gains are only saved, so a later rebuild uses them. Without an effect
     * they are dropped with a warning and lastGains keeps its old value. Otherwise a copy is saved
     * and the EQ write is scheduled, and any exception while scheduling is logged rather than
     * thrown to the caller.
     */
    public final synchronized void setGains(float[] gains) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (destroyed) {
            return;
        }
        if (suspended) {
            float[] copy = Arrays.copyOf(gains, gains.length);
            DataUtils.requireValue(copy,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            lastGains = copy;
            return;
        }
        DynamicsProcessing current = this.processing;
        if (current == null) {
            Log.w(TAG,
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            return;
        }
        float[] copy = Arrays.copyOf(gains, gains.length);
        DataUtils.requireValue(copy,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        lastGains = copy;
        try {
            scheduleEq(current, gains);
        } catch (Exception e) {
            Log.e(TAG,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}), e);
        }
    }

    /**
     * Releases any current effect, then tries each candidate band layout in turn. For each, it
     * requests two channels with pre-EQ, a four-band MBC, post-EQ and the limiter at the highest
     * priority on audio session 0, checks the granted pre-EQ band count, and applies input gain,
     * limiter, EQ and MBC before enabling. The first candidate that gets through every step wins;
     * any exception discards that effect and moves on. It returns false with lastError set when
     * the engine is destroyed or every candidate fails.
     */
    public final synchronized boolean tryStartEngine(float[] gains) {
        DataUtils.requireParam(gains, StringDecoders.decode(new byte[]{}, new byte[]{}));
        statusFlow.setValue(null);
        lastError = null;
        if (this.destroyed) {
            lastError = StringDecoders.decode(new byte[]{}, new byte[]{});
            return false;
        }
        release();
        Throwable error = null;
        // Try band layouts one after another until the HAL accepts one.
        for (DpBandCounts counts : (List<DpBandCounts>) BandCounts.candidates(activeCounts)) {
            DynamicsProcessing effect = null;
            try {
                // The requested frame duration is 80 ms.
                DynamicsProcessing.Config config = new DynamicsProcessing.Config.Builder(0, 2, true, counts.pre, true,
                        4, true, counts.post, true).setPreferredFrameDuration(80.0F).build();
                effect = new DynamicsProcessing(Integer.MAX_VALUE, 0, config);
                int bandCount = effect.getPreEqByChannelIndex(0).getBandCount();
                int preBands = counts.pre;
                // The effect must grant exactly the requested pre-EQ band count; a mismatch counts
                // as a rejection and the next candidate is tried.
                if (bandCount != preBands) {
                    String s = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    throw new IllegalStateException(s.toString());
                }
                float[] defaults = CurveTables.base;
                preLayout = BandLayouts.forCount(preBands);
                postLayout = BandLayouts.forCount(counts.post);
                stereoChannels = effect.getChannelCount() >= 2;
                bandFrequencies = FloatArrays.toList(postLayout.centers);
                appliedProcessing = null;
                appliedEqState = null;
                float[] preGains = BandLayouts.resample(gains, preLayout);
                // generation is bumped before processing is assigned, so tokens made from here on
                // match only the new effect.
                generation += 1L;
                this.processing = effect;
                applyInputGain(effect, inputGainDb);
                DynamicsProcessing.Limiter limiter = buildLimiter(limiterConfig);
                // If the all-channels limiter write fails, channels 0 and 1 are written
                // separately; an exception there rejects this candidate.
                try {
                    effect.setLimiterAllChannelsTo(limiter);
                } catch (Throwable e) {
                    effect.setLimiterByChannelIndex(0, limiter);
                    effect.setLimiterByChannelIndex(1, limiter);
                }
                scheduleEq(effect, preGains);
                // The applier queued by scheduleEq is pulled from the worker and run now, on the
                // calling thread, so the EQ is in place before the effect is enabled; its
                // exceptions are ignored.
                EqualizerApplier applier = pendingEqApply;
                if (applier != null) {
                    workerHandler.removeCallbacks(applier);
                    try {
                        applier.run();
                    } catch (Exception e) {}
                }
                applyMbc(effect, mbcConfig);
                // The effect starts enabled unless suspended; a nonzero status rejects the
                // candidate.
                if (effect.setEnabled(!suspended) != 0) {
                    String s = StringDecoders.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(s.toString());
                }
                effect.setEnableStatusListener(new EnableStatusListener(this, effect, 0));
                effect.setControlStatusListener(new AudioControlListener(this, effect, 0));
                lastPreCount = counts.pre;
                lastPostCount = counts.post;
                activeCounts = counts;
                // lastGains keeps the gains resampled onto the accepted pre layout, not the
                // caller's array.
                float[] savedGains = Arrays.copyOf(preGains, preGains.length);
                DataUtils.requireValue(savedGains,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                lastGains = savedGains;
                engineRunning = true;
                publishStatus(false);
                // Queues a normal throttled playback write for the new effect now that
                // engineRunning is true.
                setPlayback(playbackState, false);
                String tag = TAG;
                StateHolder5 entries = AppLogger.logEntries;
                int pre = counts.pre;
                int post = counts.post;
                AppLogger.logInfo(tag, "Engine STARTED (pre " + pre + ", post " + post + " adaptive)");
                return true;
            } catch (Exception e) {
                error = e;
                // Tears down the rejected effect in the same order as release.
                try {
                    if (effect != null) {
                        effect.setEnableStatusListener(null);
                    }
                    if (effect != null) {
                        effect.setControlStatusListener(null);
                    }
                } catch (Throwable e1) {
                    Failures.of(e1);
                }
                if (effect != null) {
                    try {
                        effect.setEnabled(false);
                    } catch (Throwable e1) {
                        Failures.of(e1);
                    }
                }
                if (effect != null) {
                    try {
                        effect.release();
                    } catch (Throwable e1) {
                        Failures.of(e1);
                    }
                }
                this.processing = null;
                // Bumping generation again invalidates tokens built for the rejected effect, such
                // as those held by already queued input-gain or MBC tasks.
                generation += 1L;
                EqualizerApplier applier = pendingEqApply;
                if (applier != null) {
                    workerHandler.removeCallbacks(applier);
                }
                pendingEqApply = null;
                workerHandler.removeCallbacks(playbackPostTask);
                playbackPostScheduled = false;
                String tag = TAG;
                String message = error.getMessage();
                Log.w(tag,
                        "DP allocation with " + counts + " bands rejected by HAL, testing degradation fallback: "
                        + message);
            }
        }
        String tag = TAG;
        Log.e(tag, StringDecoders.decode(new byte[]{}, new byte[]{}), error);
        String message;
        // When no candidate was tried, error is null and a fixed message is used; an exception
        // without a message falls back to its class's simple name.
        if (error == null || (message = error.getMessage()) == null) {
            if (error != null) {
                message = error.getClass().getSimpleName();
            } else {
                message = null;
            }
            if (message == null) {
                message = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            }
        }
        lastError = message;
        StateHolder5 entries = AppLogger.logEntries;
        AppLogger.logError(tag, "Engine FAILED: " + (error != null ? error.getMessage() : null));
        this.processing = null;
        engineRunning = false;
        return false;
    }

    /**
     * A change made while suspended is only stored; bandStore reads it when resuming forces the
     * next playback write.
     */
    public final void setBypass(boolean bypassed) {
        if (this.bypassed != bypassed) {
            this.bypassed = bypassed;
            if (!suspended) {
                setPlayback(playbackState, false);
                return;
            }
        }
    }

    public final void setFastAttack(boolean fastAttack) {
        synchronized (playbackLock) {
            if (this.fastAttack != fastAttack) {
                this.fastAttack = fastAttack;
                // The attack mode changes the computed post-EQ state, so the current playback
                // config is queued again through the normal throttled path.
                pendingPlayback = processing != null && !suspended ? playbackState : null;
                publishStatus(false);
                schedulePlayback(false);
            }
        }
    }

    public final synchronized void setInputGain(float gain) {
        if (destroyed) {
            return;
        }
        Float finite = gain;
        // NaN and infinities fail this test and become 0 dB; finite values are clamped to -15..15,
        // so 20 becomes 15 and -3.5 stays -3.5.
        if (!(Math.abs(gain) <= Float.MAX_VALUE)) {
            finite = null;
        }
        float clamped;
        if (finite != null) {
            clamped = MathUtils.clampFloat(finite, -15.0F, 15.0F);
        } else {
            clamped = 0.0F;
        }
        inputGainDb = clamped;
        // Without an effect only the value is stored; tryStartEngine applies it to the next
        // effect.
        WriteTarget request = snapshotToken();
        if (request == null) {
            return;
        }
        ControlApplyRunnable previous = pendingGainTask;
        if (previous != null) {
            workerHandler.removeCallbacks(previous);
        }
        // Posted without delay; the task's token ties it to this effect and generation.
        ControlApplyRunnable task = pendingGainTask = new ControlApplyRunnable(this, request, clamped);
        workerHandler.post(task);
    }

    /**
     * Mirrors setLimiterConfig: the config is stored even while suspended or without an effect,
     * and writes are coalesced under mbcLock with a 16 ms minimum gap after the last MBC write.
     */
    public final synchronized void setMbcConfig(EqualizerBands config) {
        DataUtils.requireParam(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (this.destroyed) {
            return;
        }
        this.mbcConfig = config;
        if (suspended) {
            StateHolder5 entries = AppLogger.logEntries;
            AppLogger.logDebug(TAG,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        if (this.processing == null) {
            return;
        }
        synchronized (mbcLock) {
            pendingMbcConfig = config;
            if (!mbcPostScheduled) {
                mbcPostScheduled = true;
                long delay = 16L - (SystemClock.uptimeMillis() - lastMbcTime);
                long clampedDelay = delay < 0L ? 0L : delay;
                workerHandler.postDelayed(mbcPostTask, clampedDelay);
            }
        }
    }

    public final void publishStatus(boolean failed) {
        // Checks run in a fixed order and the first match wins: any error gives ERROR, then not
        // running, suspended, playback off, orbit off, mono, and fast attack with a nonzero
        // strength, with ACTIVE otherwise. For example, a running, unsuspended engine on a
        // one-channel effect with playback and orbit enabled reports MONO.
        OrbitState mode = !failed && pendingError == null
                ? !engineRunning ? OrbitState.STOPPED
                : suspended ? OrbitState.SUSPENDED
                : !playbackState.enabled ? OrbitState.PLAYBACK_OFF
                : !playbackState.orbit.enabled ? OrbitState.ORBIT_OFF
                : !stereoChannels ? OrbitState.MONO
                : fastAttack && playbackState.orbit.strength != 0.0F ? OrbitState.FAST_ATTACK : OrbitState.ACTIVE
                : OrbitState.ERROR;
        StateHolder5 flow = engineStateFlow;
        // When the engine is not running, the band count from the previous status is kept rather
        // than the current layout's.
        PostEqStatus status = new PostEqStatus(
                engineRunning ? postLayout.centers.length : ((PostEqStatus) engineStateFlow.getValue()).bandCount,
                mode, stereoChannels);
        flow.updateState(null, status);
    }

    public final boolean isCurrent(WriteTarget request) {
        // A token matches only if the engine is not destroyed, the same effect object is current
        // and no release or restart has bumped the generation since it was made.
        return !destroyed && processing == request.effect && generation == request.generation;
    }

    /**
     * Applies input gain only to the effect that is still current. If the all-channels call
     * throws, channels 0 and 1 are set separately, and a failure there is ignored.
     */
    public final synchronized void applyInputGain(DynamicsProcessing processing, float gain) {
        if (!destroyed && this.processing == processing) {
            try {
                processing.setInputGainAllChannelsTo(gain);
            } catch (Throwable e) {
                try {
                    processing.setInputGainbyChannel(0, gain);
                    processing.setInputGainbyChannel(1, gain);
                } catch (Throwable e1) {}
            }
            return;
        }
    }
}
