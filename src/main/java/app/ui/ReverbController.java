/*
 * Runs one reverb audio effect attached to an audio session and publishes its state through
 * observable holders that the getters expose. updateConfig and setSupported only record a value
 * and post applyRunnable to a dedicated HandlerThread. applyConfig picks the target session: a
 * fixed one, or by auto-follow from the session monitor's list. It attaches through attachSession,
 * which creates the effect with createInsertReverb and tunes it with writeParameters.
 * onSessionsChanged watches other apps' playback, arms a delayed tail when it stops and drives a
 * silent looping AudioTrack through updateSilentTrack. The synchronized methods share effect,
 * attachedSessionId, tailDeadline and wasPlaying; reset tears all of it down, and close also stops
 * the worker thread and clears the shared instance.
 */
package app.ui;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.EnvironmentalReverb;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ReverbController implements AutoCloseable {
    /**
     * Process-wide controller, set by getInstance under LOCK and cleared by close only while it
     * still refers to that controller; volatile so the unlocked first read in getInstance sees a
     * fully built object.
     */
    public static volatile ReverbController instance;
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Monitor guarding creation and clearing of instance.
     */
    public static final InstanceHolder LOCK = new InstanceHolder(9);
    /** The companion under the name DispatchTask2 reads (the empty marker; it is not locked on). */
    public static final EmptyMarker lock = SharedHolder.sharedInstance;
    /**
     * Effect type matched against system descriptors and passed as the type to every reflective
     * createEffect call.
     */
    public static final UUID EFFECT_TYPE_UUID;
    /**
     * Implementation UUID used when no matching system descriptor is found or the descriptor query
     * throws.
     */
    public static final UUID FALLBACK_IMPL_UUID;
    /**
     * Current effect, or null when none is attached; only attachSession sets it and releaseEffect
     * clears it.
     */
    public AudioEffect effect;
    /**
     * Uptime in milliseconds until which the silent track keeps playing after playback stops; 0
     * means no tail is pending.
     */
    public long tailDeadline;
    /**
     * Whether the previous session scan saw qualifying playback, kept so onSessionsChanged can
     * detect the playing-to-stopped edge.
     */
    public boolean wasPlaying;
    /**
     * Set once by close; each public entry point checks it so no new work starts after shutdown.
     */
    public volatile boolean closed;
    /**
     * Gate checked together with config.enabled before any effect is created or kept; changed
     * through setSupported.
     */
    public volatile boolean supported;
    /**
     * Last config whose parameters were all written; writeParameters skips rewriting when handed
     * an equal config. It is cleared after a partial write and on release.
     */
    public EnvironmentalReverbConfig appliedConfig;
    public final Context context;
    public final HandlerThread workerThread;
    public final Handler handler;
    public final ScopeWrapper scope;
    public final SilentTrack silentTrack;
    /**
     * Posted with a delay when playback stops; removed before each post so at most one copy is
     * pending.
     */
    public final ReverbRunnable tailRunnable;
    /**
     * -1 means no session attached. Because 0 is itself a possible target in applyConfig, -1 makes
     * the first comparison there always mismatch.
     */
    public int attachedSessionId;
    /**
     * Posted by updateConfig and setSupported; each poster removes a pending copy first, so a
     * burst of calls leaves one queued run.
     */
    public final ReverbRunnable applyRunnable;
    public final StateHolder5 activeState;
    public final ModeState activeFlow;
    public final StateHolder5 sessionIdState;
    public final ModeState sessionFlow;
    public final StateHolder5 targetState;
    public final ModeState targetFlow;
    public final StateHolder5 errorState;
    public final ModeState errorFlow;
    /**
     * Latest config, read by onSessionsChanged, updateSilentTrack and attachSession rather than
     * passed to them.
     */
    public final StateHolder5 configState;
    /**
     * Availability is computed once by the provider on the first isAvailable call and cached after
     * that.
     */
    public final SynchronizedLazy availableLazy;

    static {
        // Each lookup is checked at once, so a null UUID fails class initialisation instead of
        // leaving a null constant.
        UUID typeUuid = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNullExpressionValue(typeUuid,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        EFFECT_TYPE_UUID = typeUuid;
        UUID implUuid = AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNullExpressionValue(implUuid,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        FALLBACK_IMPL_UUID = implUuid;
        // This third lookup is only checked for null; its value is not kept.
        Preconditions.checkNotNullExpressionValue(AudioEffectReflection.uuidOf(StringDecoders.decode(new byte[]{}, new byte[]{})),
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
    }

    public ReverbController(Context context) {
        this.context = context;
        // The thread must be started before its looper is requested, or getLooper would return
        // null and the Handler could not be built.
        HandlerThread handlerThread = new HandlerThread(StringDecoders.decode(new byte[]{}, new byte[]{}));
        handlerThread.start();
        this.workerThread = handlerThread;
        this.handler = new Handler(workerThread.getLooper());
        DispatcherBase dispatcher = Dispatchers.DEFAULT;
        NoRetryHandler job = UiHelpers3.createDefault();
        // Scope for the coroutine launched below; close cancels it.
        this.scope = CoroutineBuilders.createScope(ScopeProvider.scopeFor(dispatcher, job));
        this.silentTrack = new SilentTrack();
        this.tailRunnable = new ReverbRunnable(this, 0);
        // Starts with no session attached.
        this.attachedSessionId = -1;
        this.applyRunnable = new ReverbRunnable(this, 1);
        this.activeState = BandBuilder.stateOf(Boolean.FALSE);
        this.activeFlow = new ModeState(activeState);
        this.sessionIdState = BandBuilder.stateOf(0);
        this.sessionFlow = new ModeState(sessionIdState);
        this.targetState = BandBuilder.stateOf(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        this.targetFlow = new ModeState(targetState);
        this.errorState = BandBuilder.stateOf(null);
        this.errorFlow = new ModeState(errorState);
        List defaultList = EnvironmentalReverbConfig.EMPTY_LIST;
        this.configState = BandBuilder.stateOf(CoroutineBuilders.defaultReverbConfig());
        // Background coroutine tied to this controller; it lives until close cancels the scope.
        CoroutineBuilders.launch(this.scope, null, new ReverbCoroutine(this, null), 3);
        this.availableLazy = SnapshotFactory.lazy(new SettingsDefaultProvider(18));
    }

    /**
     * Creates a reverb on sessionId in three stages. It picks the implementation UUID from the
     * first system descriptor whose type and connect mode match, else FALLBACK_IMPL_UUID. It
     * creates the effect reflectively, first with priority 100 and then with 0. If both attempts
     * return null it builds a plain EnvironmentalReverb at priority 100. It returns null only when
     * all of these fail, and the caller owns the result.
     */
    public static AudioEffect createInsertReverb(int sessionId, String target) {
        UUID uuid = EFFECT_TYPE_UUID;
        String tag = TAG;
        UUID implUuid = FALLBACK_IMPL_UUID;
        EnvironmentalReverb reverb = null;
        Object result = null;
        try {
            AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
            // A null descriptor list is treated as empty, so the search ends with no match and the
            // fallback branch runs.
            if (descriptors == null) {
                descriptors = new AudioEffect.Descriptor[0];
            }
            int length = descriptors.length;
            int index = 0;
            AudioEffect.Descriptor descriptor;
            // Look for a system-provided insert reverb of the expected type
            while (true) {
                // Running off the end leaves descriptor null, which selects the fallback UUID
                // below.
                if (index >= length) {
                    descriptor = null;
                    break;
                }
                descriptor = descriptors[index];
                if (Preconditions.areEqual(descriptor.type, uuid) && StringMatcher.matches(descriptor.connectMode,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}))) {
                    break;
                }
                index++;
            }
            UUID foundUuid;
            if (descriptor != null) {
                StateHolder5 logs = AppLogger.logEntries;
                UUID descriptorUuid = descriptor.uuid;
                String name = descriptor.name;
                AppLogger.logInfo(tag, "在系统效果器列表中找到 INSERT 混响描述符: uuid="
                        + descriptorUuid + ", name=" + name);
                foundUuid = descriptor.uuid;
            } else {
                StateHolder5 logs = AppLogger.logEntries;
                AppLogger.logInfo(tag, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                foundUuid = implUuid;
            }
            Preconditions.checkNotNull(foundUuid);
            // implUuid changes only after the search finishes; an exception anywhere in the try
            // leaves FALLBACK_IMPL_UUID in place.
            implUuid = foundUuid;
        } catch (Exception e) {
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logWarning(tag,
                    "" + e.getMessage()
                    + "，回退使用 AOSP 标准 Insert UUID");
        }
        AppLogger.logInfo(tag, "正在创建 INSERT 混响 (priority=100, session=" + sessionId + ", uuid=" + implUuid
                + ", target: " + target + ")...");
        // A second attempt with priority 0 follows only when this one yields null.
        AudioEffect audioEffect = AudioEffectReflection.createEffect(uuid, implUuid, 100, sessionId);
        if (audioEffect == null) {
            audioEffect = AudioEffectReflection.createEffect(uuid, implUuid, 0, sessionId);
        }
        if (audioEffect != null) {
            Object descriptorResult;
            try {
                descriptorResult = audioEffect.getDescriptor();
            } catch (Throwable e) {
                descriptorResult = ComposeSupport.wrapError(e);
            }
            // A failed getDescriptor call is wrapped as a Failure and replaced by null here, since
            // result is still null at this point; the connect mode then falls back to the default
            // label.
            AudioEffect.Descriptor effectDescriptor = (AudioEffect.Descriptor) (!(descriptorResult instanceof Failure) ? descriptorResult : result);
            String connectMode;
            if (effectDescriptor == null || (connectMode = effectDescriptor.connectMode) == null) {
                connectMode = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            }
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logInfo(tag, "✓ INSERT 混响创建成功 (session=" + sessionId + ", connectMode=" + connectMode
                    + ", hasControl=" + audioEffect.hasControl() + ", enabled=" + audioEffect.getEnabled() + ")");
            return audioEffect;
        }
        // Reached only when both reflective attempts returned null.
        AppLogger.logWarning(tag,
                StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            // The EnvironmentalReverb constructor throws when the effect cannot be created; the
            // catch logs it and null is returned.
            EnvironmentalReverb environmentalReverb = new EnvironmentalReverb(100, sessionId);
            AppLogger.logInfo(tag, "✓ 兜底原生 EnvironmentalReverb 创建成功 (session=" + sessionId + ")");
            reverb = environmentalReverb;
            result = reverb;
        } catch (Exception e) {
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logError(tag, "创建 EnvironmentalReverb(session=" + sessionId + "" + e.getMessage());
        }
        return reverb;
    }

    /**
     * Fills in a blank target label, then posts a TargetRunnable carrying the session and label to
     * the worker handler instead of attaching on the caller's thread. For example, session 42 with
     * a blank label becomes "Session #42", and session 0 gets a fixed default label.
     */
    public final void requestAttach(int sessionId, String target) {
        Preconditions.checkNotNullParameter(target, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (StringUtils.isBlank(target)) {
            if (sessionId == 0) {
                target = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            } else {
                target = StringConcat.appendInt("Session #", sessionId);
            }
        }
        this.handler.post(new TargetRunnable(this, sessionId, target, 1));
    }

    /** Attaches the reverb to a chosen session (ViewModelAction 1): {@link #requestAttach}. */
    public final void setSession(int sessionId, String target) {
        requestAttach(sessionId, target);
    }

    public final ModeState getActiveFlow() {
        return activeFlow;
    }

    /**
     * Does nothing unless the controller is open, enabled, supported and active. "Playing" means a
     * session that is playing, belongs to another uid and has a usage other than 2 or 4; our own
     * uid is skipped so the silent track never counts.
     */
    public final void onSessionsChanged(List sessions) {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) configState.getValue();
        if (!closed && config.enabled && supported && (Boolean) activeState.getValue()) {
            int myUid = android.os.Process.myUid();
            boolean playing = false;
            if (sessions == null || !sessions.isEmpty()) {
                for (PlaybackSession info : (List<PlaybackSession>) sessions) {
                    if (info.isPlaying && info.uid != myUid) {
                        int usage = info.usage;
                        if (usage != 2 && usage != 4) {
                            playing = true;
                            break;
                        }
                    }
                }
            }
            // Playback just stopped: keep the effect alive until the reverb tail has decayed
            if (this.wasPlaying && !playing && config.enabled) {
                // Tail length scales with the decay time. For example, decayTime 1490 gives 1490 ×
                // 1.25 = 1862.5, which is truncated to 1862, plus 400 for a 2262 ms delay.
                long delay = (long) (config.decayTime * 1.25F) + 400L;
                // updateSilentTrack keeps the silent track running until uptime passes this
                // deadline.
                tailDeadline = SystemClock.uptimeMillis() + delay;
                StateHolder5 logs = AppLogger.logEntries;
                AppLogger.logInfo(TAG, "【余音守护】检测到播放暂停，启动 "
                        + delay + "");
                // Replacing any pending tail means only the newest stop sets when the tail ends.
                handler.removeCallbacks(tailRunnable);
                handler.postDelayed(tailRunnable, delay);
            }
            // Stored after the edge check so the next call compares against this scan.
            this.wasPlaying = playing;
            // Runs every time so the silent track starts or stops to match the new playing state
            // and deadline.
            updateSilentTrack();
            // Auto-follow only runs when targetSessionId is non-zero; with 0 the current
            // attachment is kept.
            if (config.enabled && config.autoFollow && config.targetSessionId != 0) {
                // Prefer a playing media or game session of another app, else any playing session of another app
                Iterator iterator = sessions.iterator();
                Object media;
                while (true) {
                    if (!iterator.hasNext()) {
                        media = null;
                        break;
                    }
                    media = iterator.next();
                    PlaybackSession info = (PlaybackSession) media;
                    if (!info.isPlaying) {
                        continue;
                    }
                    int usage = info.usage;
                    if ((usage == 1 || usage == 14) && info.uid != myUid) {
                        break;
                    }
                }
                PlaybackSession chosen = (PlaybackSession) media;
                if (chosen == null) {
                    Iterator iterator1 = sessions.iterator();
                    Object other = null;
                    while (iterator1.hasNext()) {
                        Object next = iterator1.next();
                        PlaybackSession info = (PlaybackSession) next;
                        if (info.isPlaying && info.uid != myUid) {
                            other = next;
                            break;
                        }
                    }
                    chosen = (PlaybackSession) other;
                }
                if (chosen != null) {
                    int chosenId = chosen.sessionId;
                    // Reattaches only when the pick differs from the attached session, so repeated
                    // callbacks for the same player cause no churn; requestAttach posts the work
                    // and does not attach inline.
                    if (chosenId != attachedSessionId) {
                        StateHolder5 logs = AppLogger.logEntries;
                        AppLogger.logInfo(TAG, ""
                                + chosenId + " (" + chosen.appLabel + ")");
                        requestAttach(chosen.sessionId, chosen.appLabel);
                    }
                }
            }
        }
    }

    /**
     * Resolves the target session and makes sure an effect tuned to config is attached, or tears
     * everything down. The target is configured > 0 without autoFollow, a picked session with
     * autoFollow and configured ≠ 0, and otherwise 0. For example, targetSessionId 0 always gives
     * 0, and 7 without autoFollow gives 7.
     */
    public final synchronized void applyConfig(EnvironmentalReverbConfig config) {
        int targetId = 0;
        try {
            // Closed, disabled or unsupported means no effect should exist, so reset releases
            // whatever is attached.
            if (closed || !config.enabled || !supported) {
                reset();
                return;
            }
            int configured = config.targetSessionId;
            if (configured > 0 && !config.autoFollow) {
                targetId = configured;
            } else if (config.autoFollow && configured != 0) {
                HapticSessionManager monitor = HapticSessionManager.INSTANCE_LOCK.obtainInstance(context);
                int myUid = android.os.Process.myUid();
                // Session list from the shared monitor, searched the same way as in
                // onSessionsChanged.
                Iterable sessions = (List) monitor.sessionsState.getValue();
                Iterator iterator = sessions.iterator();
                Object media;
                while (true) {
                    if (!iterator.hasNext()) {
                        media = null;
                        break;
                    }
                    media = iterator.next();
                    PlaybackSession info = (PlaybackSession) media;
                    if (!info.isPlaying) {
                        continue;
                    }
                    int usage = info.usage;
                    if ((usage == 1 || usage == 14) && info.uid != myUid) {
                        break;
                    }
                }
                PlaybackSession chosen = (PlaybackSession) media;
                if (chosen == null) {
                    Iterator iterator1 = sessions.iterator();
                    Object other = null;
                    while (iterator1.hasNext()) {
                        Object next = iterator1.next();
                        PlaybackSession info = (PlaybackSession) next;
                        if (info.isPlaying && info.uid != myUid) {
                            other = next;
                            break;
                        }
                    }
                    chosen = (PlaybackSession) other;
                }
                // With no playing session from another app, targetId stays 0.
                if (chosen != null) {
                    targetId = chosen.sessionId;
                }
            }
            AudioEffect audioEffect = this.effect;
            // Attaches when there is no effect or the target changed; a non-zero target is
            // labelled "Session #" plus its id.
            if (audioEffect == null || attachedSessionId != targetId) {
                attachSession(targetId, targetId == 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{}) : "Session #" + targetId);
                // Read again because attachSession may have replaced the effect, reset it to null
                // or left it unchanged.
                audioEffect = this.effect;
            }
            if (audioEffect == null) {
                reset();
                this.errorState.setValue(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            // A failed write leaves no half-configured effect: reset releases it and the error is
            // published.
            if (!writeParameters(audioEffect, config)) {
                reset();
                this.errorState.setValue(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            HapticSessionManager holder = HapticSessionManager.INSTANCE_LOCK.obtainInstance(context);
            // Registers for session changes, then feeds the current list in at once so wasPlaying
            // and the tail do not wait for the next callback.
            holder.setListener(this, true);
            onSessionsChanged((List) holder.sessionsState.getValue());
            updateSilentTrack();
        } catch (Exception e) {
            String message = "应用 EnvironmentalReverb 参数异常: " + e.getMessage();
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logError(TAG, message);
            this.errorState.updateState(null, message);
            reset();
        }
    }

    public final ModeState getSessionFlow() {
        return sessionFlow;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        supported = false;
        CoroutineBuilders.cancel(scope, null);
        handler.removeCallbacksAndMessages(null);
        reset();
        workerThread.quitSafely();
        synchronized (LOCK) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Writes config to audioEffect, enables it and publishes the result. It returns true only when
     * the effect reports enabled at the end. A config already applied while active and enabled
     * returns true at once without writing.
     */
    public final boolean writeParameters(AudioEffect audioEffect, EnvironmentalReverbConfig config) {
        String tag = TAG;
        boolean sameConfig = Preconditions.areEqual(this.appliedConfig, config);
        StateHolder5 activeState = this.activeState;
        if (sameConfig && (Boolean) activeState.getValue()) {
            Object enabled;
            try {
                enabled = audioEffect.getEnabled();
            } catch (Throwable e) {
                enabled = ComposeSupport.wrapError(e);
            }
            Boolean fallback = Boolean.FALSE;
            // A getEnabled failure counts as disabled, so the full write below runs.
            if ((Boolean) (enabled instanceof Failure ? fallback : enabled)) {
                return true;
            }
        }
        DispatchFunction4 writer;
        // Only a real EnvironmentalReverb gets the single-call writer; other effects go straight
        // to the per-parameter path.
        if (audioEffect instanceof EnvironmentalReverb) {
            writer = new DispatchFunction4(5, audioEffect, config);
        } else {
            writer = null;
        }
        DispatchFunction4 setter = new DispatchFunction4(1, audioEffect);
        Preconditions.checkNotNullParameter(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        short density = config.density;
        short diffusion = config.diffusion;
        short reverbLevel = config.reverbLevel;
        short reflectionsLevel = config.reflectionsLevel;
        int decayTime = config.decayTime;
        short roomLevel = config.roomLevel;
        ReverbWriteResult result;
        write: {
            if (writer != null) {
                Object applied;
                try {
                    writer.invoke();
                    applied = Boolean.TRUE;
                } catch (Throwable e) {
                    applied = ComposeSupport.wrapError(e);
                }
                Boolean fallback = Boolean.FALSE;
                // If the writer returns without throwing, no parameter counts as failed; if it
                // throws, the per-parameter path below runs instead.
                if ((Boolean) (applied instanceof Failure ? fallback : applied)) {
                    result = new ReverbWriteResult(EmptyList.EMPTY);
                    break write;
                }
            }
            // Values are indexed by EnvironmentalReverb parameter id
            List values = Lists.asList(new Integer[]{(int) roomLevel, (int) config.roomHFLevel, decayTime,
                    (int) config.decayHFRatio, (int) reflectionsLevel, config.reflectionsDelay, (int) reverbLevel,
                    config.reverbDelay, (int) diffusion, (int) density});
            // Indices 0 to 9, which are also the parameter ids used for each write.
            IntRange indices = CollectionUtils.indicesOf(values);
            ArrayList failed = new ArrayList();
            IndexIterator iterator = indices.iterator();
            while (iterator.hasNext) {
                Object index = iterator.next();
                int param = ((Number) index).intValue();
                Object status;
                try {
                    int code;
                    // Decay time and the two delays are int parameters, the rest are shorts
                    if (param != 2 && param != 5 && param != 7) {
                        // These values came from short fields, so narrowing back to short keeps
                        // them unchanged.
                        short value = (short) ((Number) values.get(param)).intValue();
                        short[] shorts = {value};
                        code = AudioEffectReflection.setParameter(audioEffect, param, shorts);
                    } else {
                        code = ((Number) setter.dispatch(param, values.get(param))).intValue();
                    }
                    status = code;
                } catch (Throwable e) {
                    status = ComposeSupport.wrapError(e);
                }
                // An exception becomes -1, so it is recorded as a failure like any non-zero
                // status.
                Integer failedCode = -1;
                if (status instanceof Failure) {
                    status = failedCode;
                }
                if (((Number) status).intValue() != 0) {
                    // The failed list holds parameter ids, not values.
                    failed.add(index);
                }
            }
            result = new ReverbWriteResult(failed);
        }
        try {
            // Enables only if not already enabled; a non-zero status from setEnabled returns false
            // without touching published state.
            if (!audioEffect.getEnabled() && audioEffect.setEnabled(true) != 0) {
                return false;
            }
        } catch (Exception e) {
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logWarning(tag, "" + e.getMessage());
            return false;
        }
        Object enabled;
        try {
            enabled = audioEffect.getEnabled();
        } catch (Throwable e) {
            enabled = ComposeSupport.wrapError(e);
        }
        Boolean fallback = Boolean.FALSE;
        // Enablement is checked again after the write; only a confirmed enabled effect publishes
        // active = true and the session id.
        if ((Boolean) (enabled instanceof Failure ? fallback : enabled)) {
            activeState.updateState(null, Boolean.TRUE);
            Integer currentId = this.attachedSessionId;
            sessionIdState.updateState(null, currentId);
            boolean complete = ((List) result.failedParameters).isEmpty();
            StateHolder5 errorState = this.errorState;
            if (!complete) {
                // Clearing appliedConfig makes the next call rewrite every parameter instead of
                // taking the shortcut.
                this.appliedConfig = null;
                String message = StringConcat.appendString("混响已启用，但参数未完整下发: ",
                        ListUtils.joinToString((Iterable) result.failedParameters, null, null, null, null, 63));
                // The warning is logged only when the message differs from the current error, so
                // the same partial failure is not logged repeatedly.
                if (!Preconditions.areEqual(errorState.getValue(), message)) {
                    AppLogger.logWarning(tag, message);
                }
                errorState.setValue(message);
            } else {
                errorState.setValue(null);
                this.appliedConfig = config;
                StateHolder5 logs = AppLogger.logEntries;
                int currentSession = this.attachedSessionId;
                // Diffusion and density are in per mille, so dividing by 10 gives a percentage:
                // 1000 becomes 100. The levels below are in millibels, and dividing by 100 gives
                // dB: -1000 becomes -10.0.
                int diffusionPercent = diffusion / 10;
                int densityPercent = density / 10;
                AppLogger.logInfo(tag, "INSERT 空间混响参数生效: [" + config.presetName + "] (Session #" + currentSession
                        + "" + decayTime + "ms, Room=" + roomLevel / 100.0F + "dB, Refl=" + reflectionsLevel / 100.0F + "dB, Late="
                        + reverbLevel / 100.0F + "dB, Diff=" + diffusionPercent + "" + densityPercent + "%");
            }
            return true;
        }
        // The effect is still disabled after enabling, so the caller treats the write as failed.
        return false;
    }

    public final ModeState getErrorFlow() {
        return errorFlow;
    }

    public final ModeState getTargetFlow() {
        return targetFlow;
    }

    /** {@link #updateConfig(EnvironmentalReverbConfig)} for the tuning read as a ReverbConfig (ActionHandler6). */
    public final void updateConfig(ReverbConfig config) {
        updateConfig((EnvironmentalReverbConfig) config);
    }

    /**
     * Records the config and schedules one apply on the worker thread. Removing before posting
     * means a burst of updates leaves a single pending run. After close, calls are ignored.
     */
    public final synchronized void updateConfig(EnvironmentalReverbConfig config) {
        Preconditions.checkNotNullParameter(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (closed) {
            return;
        }
        configState.updateState(null, config);
        Handler handler = this.handler;
        ReverbRunnable runnable = applyRunnable;
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * While the reverb is active, the silent track plays if other playback is running or the tail
     * deadline has not passed, and is paused otherwise. In any other state the track is released,
     * the tail is cancelled and the deadline goes back to 0.
     */
    public final void updateSilentTrack() {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) configState.getValue();
        if (!closed && config.enabled && supported && (Boolean) activeState.getValue()) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // A deadline of 0 is always passed, so with nothing playing and no tail the track is
            // paused.
            if (!wasPlaying && uptimeMillis >= tailDeadline) {
                SilentTrack track = silentTrack;
                // The track is also released from reset and releaseEffect paths, so changes to its
                // fields are made under its own lock.
                synchronized (track) {
                    if (track.playing) {
                        try {
                            AudioTrack audioTrack = track.track;
                            if (audioTrack != null) {
                                audioTrack.pause();
                            }
                            track.playing = false;
                            StateHolder5 logs = AppLogger.logEntries;
                            AppLogger.logInfo(SilentTrack.TAG,
                                    StringDecoders.decode(new byte[]{},
                                    new byte[]{}));
                        } catch (Throwable e) {
                            StateHolder5 logs = AppLogger.logEntries;
                            AppLogger.logWarning(SilentTrack.TAG,
                                    "" + e.getMessage());
                            // Releasing after a failure means the next call rebuilds the track
                            // from scratch.
                            track.release();
                        }
                    }
                }
            } else {
                // A silent looping track keeps the output active while the effect is needed
                SilentTrack track = silentTrack;
                synchronized (track) {
                    if (!track.playing) {
                        try {
                            AudioTrack audioTrack = track.track;
                            if (audioTrack == null) {
                                int nativeOutputSampleRate = AudioTrack.getNativeOutputSampleRate(3);
                                // Falls back to 48000 Hz when the native output rate is not
                                // positive.
                                int sampleRate = nativeOutputSampleRate <= 0 ? 48000 : nativeOutputSampleRate;
                                audioTrack = new AudioTrack.Builder().setAudioAttributes(track.attributes)
                                        .setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate)
                                        .setChannelMask(12).build()).setTransferMode(0).setBufferSizeInBytes(8192)
                                        .build();
                                // Loop points are set only if the whole 8192-byte zero buffer was
                                // written; the loop spans frames 0 to 2048, and a count of -1
                                // repeats without end.
                                if (audioTrack.write(new byte[8192], 0, 8192) == 8192) {
                                    audioTrack.setLoopPoints(0, 2048, -1);
                                }
                                // The track is kept so later calls only resume it rather than
                                // building a new one.
                                track.track = audioTrack;
                            }
                            audioTrack.play();
                            // playing is recorded only when the play state reads 3, so a track
                            // that did not start is tried again on the next call.
                            track.playing = audioTrack.getPlayState() == 3;
                            StateHolder5 logs = AppLogger.logEntries;
                            AppLogger.logInfo(SilentTrack.TAG,
                                    StringDecoders.decode(new byte[]{}, new byte[]{}));
                        } catch (Throwable e) {
                            StateHolder5 logs = AppLogger.logEntries;
                            AppLogger.logWarning(SilentTrack.TAG,
                                    ""
                                    + e.getMessage());
                            track.release();
                        }
                    }
                }
            }
            return;
        }
        handler.removeCallbacks(tailRunnable);
        silentTrack.release();
        tailDeadline = 0L;
    }

    /**
     * Ignored when closed or when the value is unchanged; otherwise the change triggers one queued
     * apply, as in updateConfig.
     */
    public final synchronized void setSupported(boolean supported) {
        if (closed) {
            return;
        }
        if (this.supported == supported) {
            return;
        }
        this.supported = supported;
        Handler handler = this.handler;
        ReverbRunnable runnable = applyRunnable;
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * Unhooks the listeners first so disabling and releasing the effect do not call back into this
     * controller. It mutes the room, reflections and late levels at -9000 millibels, then disables
     * and releases the effect. Each step has its own try so one failure does not skip the rest,
     * and the finally clears the effect and active state regardless.
     */
    public final void releaseEffect() {
        StateHolder5 activeState = this.activeState;
        try {
            AudioEffect audioEffect = this.effect;
            if (audioEffect != null) {
                try {
                    audioEffect.setEnableStatusListener(null);
                    audioEffect.setControlStatusListener(null);
                } catch (Throwable e) {
                    ComposeSupport.wrapError(e);
                }
                // Silence the reverb before disabling it
                try {
                    short[] shorts = {-9000};
                    AudioEffectReflection.setParameter(audioEffect, 0, shorts);
                    AudioEffectReflection.setParameter(audioEffect, 4, (short) -9000);
                    AudioEffectReflection.setParameter(audioEffect, 6, (short) -9000);
                } catch (Exception e) {
                }
                try {
                    audioEffect.setEnabled(false);
                } catch (Exception e) {
                }
                try {
                    audioEffect.release();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logError(TAG, "" + e.getMessage());
        } finally {
            this.effect = null;
            this.appliedConfig = null;
            activeState.updateState(null, Boolean.FALSE);
        }
    }

    /**
     * Attaches a new effect to sessionId unless the same session already has one, in which case
     * only the label changes. Any existing effect is released before a new one is created. On
     * success it publishes the session and label, writes the config, and registers the status
     * listeners only after the write succeeds. If creation fails, the error is published and state
     * is reset.
     */
    public final synchronized void attachSession(int sessionId, String target) {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) configState.getValue();
        if (!closed && config.enabled && supported) {
            if (effect != null && this.attachedSessionId == sessionId) {
                targetState.setValue(target);
                return;
            }
            releaseEffect();
            StateHolder5 logs = AppLogger.logEntries;
            String tag = TAG;
            AppLogger.logInfo(tag, ""
                    + sessionId + " (" + target + ")...");
            AudioEffect audioEffect = createInsertReverb(sessionId, target);
            if (audioEffect != null) {
                this.effect = audioEffect;
                // Recorded before writeParameters so it publishes this session's id.
                this.attachedSessionId = sessionId;
                targetState.setValue(target);
                Integer currentId = sessionId;
                sessionIdState.updateState(null, currentId);
                this.errorState.setValue(null);
                if (!writeParameters(audioEffect, config)) {
                    reset();
                    this.errorState.setValue(StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                audioEffect.setEnableStatusListener(new EnableStatusListener(this, audioEffect, 1));
                audioEffect.setControlStatusListener(new AudioControlListener(this, audioEffect, 1));
                updateSilentTrack();
            } else {
                String message = "挂载 Session #" + sessionId + " (" + target + "";
                AppLogger.logError(tag, message);
                // reset runs before the error is set, so the message it publishes is not
                // overwritten by the reset.
                reset();
                this.errorState.updateState(null, message);
            }
        }
    }

    /** The effect lost its control or was disabled: drop it (DispatchTask2 kind 1). */
    public final void resetEffect() {
        reset();
    }

    /** Playback configurations changed (DispatchTask2's default kind, posted by the playback callback). */
    public final void guardPlayback(List sessions) {
        onSessionsChanged(sessions);
    }

    /**
     * Returns the controller to the detached state. It removes pending runnables, unregisters from
     * the session monitor, releases the silent track and effect, and publishes inactive, session 0
     * and the default label. hadState is read before teardown so the log line appears only when
     * something was actually torn down.
     */
    public final synchronized void reset() {
        boolean hadState = effect != null || (Boolean) activeState.getValue() || tailDeadline != 0L;
        handler.removeCallbacks(applyRunnable);
        handler.removeCallbacks(tailRunnable);
        HapticSessionManager.INSTANCE_LOCK.obtainInstance(context).setListener(this, false);
        silentTrack.release();
        this.wasPlaying = false;
        tailDeadline = 0L;
        releaseEffect();
        attachedSessionId = -1;
        activeState.updateState(null, Boolean.FALSE);
        Integer noSession = 0;
        sessionIdState.updateState(null, noSession);
        targetState.setValue(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (hadState) {
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logInfo(TAG, StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final boolean isAvailable() {
        return (Boolean) availableLazy.getValue();
    }

    // ---- the names the view model gives this controller (its ADSP/effect-feature manager) ----

    /** The one controller of the process, made on first use. */
    public static ReverbController getInstance(Context context) {
        ReverbController current = instance;
        if (current != null) {
            return current;
        }
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ReverbController(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Same value as isAvailable.
     */
    public final boolean isAdspEffectsSupported() {
        return isAvailable();
    }

    /**
     * Same flow as getActiveFlow.
     */
    public final ModeState getActiveSoundField() {
        return activeFlow;
    }

    /**
     * Same flow as getSessionFlow, carrying the attached session id.
     */
    public final ModeState getCurrentDsMode() {
        return sessionFlow;
    }

    /**
     * Same flow as getTargetFlow, carrying the target label.
     */
    public final ModeState getCurrentArkamys() {
        return targetFlow;
    }

    /**
     * Same flow as getErrorFlow.
     */
    public final ModeState getLastError() {
        return errorFlow;
    }

    /**
     * Changes the supported gate through setSupported; config.enabled is not changed.
     */
    public final void setEnabled(boolean enabled) {
        setSupported(enabled);
    }

    /**
     * Same as updateConfig: stores the config and queues one apply.
     */
    public final void submitParams(EnvironmentalReverbConfig config) {
        updateConfig(config);
    }
}
