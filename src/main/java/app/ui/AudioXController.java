/*
 * Drives an audio-enhancement engine from a ScrollFlags settings value by two routes at once: a
 * semicolon-separated key=value string sent through AudioManager.setParameters and
 * Settings.System, and direct parameter writes on an AudioEffect created through reflection.
 * dispatchState is the core path. It records the request and tears everything down when the
 * settings are disabled. Otherwise it sets up effects, listeners, a broadcast receiver and a
 * monitor coroutine once, under the object's lock, and then writes each feature. Callbacks come
 * back through report, scheduleRefresh, run and refresh to write requestedState again, and
 * releaseEffects or close undo the setup.
 */
package app.ui;

import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class AudioXController implements AutoCloseable, ChatRepository {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    public final Context context;
    /**
     * Main effect. It stays null until dispatchState finds a candidate with a non-negative id, and
     * releaseEffects sets it back to null; writeParam2 does nothing while it is null.
     */
    public AudioEffect effect;
    /**
     * Second effect, found in a separate pass; it is switched on and off together with the pinned
     * feature.
     */
    public AudioEffect globalEffect;
    /**
     * Monitor coroutine started by ensureMonitorJob; it is cancelled when settings are disabled
     * and in releaseEffects.
     */
    public JobHandle setupJob;
    /**
     * Set true only after lazy setup has finished. It is read outside the lock and checked again
     * inside it, which is why it is volatile.
     */
    public volatile boolean ready;
    /**
     * Last config passed to dispatchState, even one that was skipped; run, refresh and
     * scheduleRefresh read it.
     */
    public ScrollFlags requestedState;
    /**
     * Last config whose writes completed without an exception; disabling, releasing and
     * clearHistory set it back to null.
     */
    public ScrollFlags appliedState;
    /**
     * Compared against each new config so that a repeated request can be skipped.
     */
    public ScrollFlags lastState;
    /** The state last asked for (= requestedState): what EnableStatusListener3 reapplies when the system switches the effect off. */
    public ScrollFlags currentState;
    /** Whether the effect is turned back on when the system switches it off behind the app's back. */
    public volatile boolean autoRecover = true;
    /**
     * Uptime in milliseconds of the last completed write; scheduleRefresh ignores reports that
     * arrive within 350 ms of it.
     */
    public volatile long lastUpdateTime;
    /**
     * Non-null only while a receiver is registered; registerReceiver returns early if it is set.
     */
    public SyncEventReceiver receiver;
    /**
     * This class itself only cancels and clears it, in releaseEffects.
     */
    public JobHandle pendingJob;
    /**
     * Coroutine launched by scheduleRefresh; each new launch cancels the previous one first, so at
     * most one is outstanding.
     */
    public JobHandle retryJob;
    /**
     * Scope on the default dispatcher for every job launched here; close cancels it.
     */
    public final ScopeWrapper scope;

    /**
     * No effect or receiver is created here; that waits for the first enabled dispatchState.
     */
    public AudioXController(Context context) {
        this.context = context;
        DispatcherBase applicationScope = Dispatchers.DEFAULT;
        CompositionRef defaultHandler = UiHelpers3.createDefault();
        this.scope = CoroutineBuilders.createScope(ScopeProvider.createScope(applicationScope, defaultHandler));
    }

    /**
     * Holds the controller's lock for the whole call. With effects supported, it dispatches
     * without forcing, so an unchanged config is skipped. Otherwise it releases effects if setup
     * had finished and clears lastState.
     */
    public static void applyState(AudioXController controller, ScrollFlags state) {
        synchronized (controller) {
            Preconditions.requireNotNull(state, StringDecoders.decode(new byte[]{}, new byte[]{}));

            if (AudioEffectUtil.isSupported()) {
                controller.dispatchState(state, false);
            } else {
                if (controller.ready) {
                    controller.releaseEffects();
                }
                controller.lastState = null;
            }
        }
    }

    /**
     * Writes the settings as one parameter string plus two Settings.System values. Failures are
     * logged or swallowed and never thrown. For example, enabled and expanded with height 9 gives
     * audiox_vbs_strength=5, because height is clamped into 1 to 5.
     */
    public final void pushSettings(ScrollFlags config) {
        AudioManager audioManager;
        Object service = context.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (service instanceof AudioManager) {
            audioManager = (AudioManager) service;
        } else {
            audioManager = null;
        }

        ContentResolver resolver = context.getContentResolver();

        StringBuilder sb = new StringBuilder();
        // The enable flag goes out under two keys with the same 0 or 1 value.
        sb.append("audiox_enable=" + (config.enabled ? 1 : 0) + ";");
        sb.append("oplus_audiox_state=" + (config.enabled ? 1 : 0) + ";");

        int height = config.height;
        boolean expanded = config.expanded;
        // Strength stays 0 while the feature is off. When it is on, height 0 becomes 1 and 7
        // becomes 5.
        int vbsStrength = 0;
        if (config.enabled) {
            if (expanded) {
                vbsStrength = MathUtils.coerceInInt(height, 1, 5);
            }

            sb.append("audiox_vbs_enable=" + (expanded ? 1 : 0) + ";");
            sb.append("audiox_vbs_strength=" + vbsStrength + ";");
            sb.append("audiox_vbs=" + vbsStrength + ";");
            sb.append("oplus_audiox_vbs=" + vbsStrength + ";");

            boolean pinned = config.pinned;
            int widthStrength = 0;
            if (pinned) {
                // Width is clamped to 0 to 100, so 130 is written as 100; the same rule applies to
                // elevation and zIndex below.
                widthStrength = MathUtils.coerceInInt(config.width, 0, 100);
            }
            sb.append("audiox_vitr_enable=" + (pinned ? 1 : 0) + ";");
            sb.append("audiox_vitr_strength=" + widthStrength + ";");
            sb.append("audiox_vitr=" + (pinned ? 1 : 0) + ";");

            boolean focusable = config.focusable;
            int focusStrength = 0;
            if (focusable) {
                focusStrength = MathUtils.coerceInInt(config.elevation, 0, 100);
            }
            sb.append("audiox_de_enable=" + (focusable ? 1 : 0) + ";");
            sb.append("audiox_de_strength=" + focusStrength + ";");
            sb.append("audiox_de=" + (focusable ? 1 : 0) + ";");

            boolean visible = config.visible;
            int eqStrength = 0;
            if (visible) {
                eqStrength = MathUtils.coerceInInt(config.zIndex, 0, 100);
            }
            sb.append("audiox_dym_eq_enable=" + (visible ? 1 : 0) + ";");
            sb.append("audiox_dym_eq_strength=" + eqStrength + ";");
            sb.append("" + (visible ? 1 : 0) + ";");
        } else {
            // When disabled, four fixed fragments replace all the per-feature keys.
            sb.append(StringDecoders.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoders.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoders.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }

        String paramStr = sb.toString();
        String sColor = TAG;

        // The Unit-or-wrapped-error value makes a throwing setParameters become a warning log. The
        // debug log is written even when no AudioManager was found.
        Object setParamsResult = null;
        try {
            if (audioManager != null) {
                audioManager.setParameters(paramStr);
            }
            StateHolder5 counter = AppLogger.logEntries;
            AppLogger.logDebug(sColor, "ColorOS setParameters: " + paramStr);
            setParamsResult = Unit.INSTANCE;
        } catch (Throwable ex) {
            setParamsResult = ComposeSupport.wrapError(ex);
        }

        Object r1 = setParamsResult;
        Throwable e1 = Result.exceptionOrNull(r1);
        if (e1 != null) {
            StateHolder5 counter = AppLogger.logEntries;
            AppLogger.logWarning(sColor, "ColorOS setParameters 异常: " + e1.getMessage());
        }

        // Unlike the string, the height stored here is the raw, unclamped value, and it is written
        // only when enabled and expanded. Any exception from either write is swallowed.
        if (resolver != null) {
            try {
                Settings.System.putInt(resolver, StringDecoders.decode(new byte[]{}, new byte[]{}), config.enabled ? 1 : 0);
                if (config.enabled && config.expanded) {
                    Settings.System.putInt(resolver, StringDecoders.decode(new byte[]{}, new byte[]{}), config.height);
                }
            } catch (Throwable ex) {
                ComposeSupport.wrapError(ex);
            }
        }
    }

    /** Applies a state again (EnableStatusListener3's recovery): {@link #dispatchState}. */
    public final void apply(ScrollFlags config, boolean checkDueness) {
        dispatchState(config, checkDueness);
    }

    /**
     * Records the request in requestedState, currentState and state before any check, so even a
     * skipped call changes what the listeners apply again. Real work happens only when forced,
     * when the config differs from lastState, or when ready disagrees with config.enabled. For
     * example, a second identical enabled call after setup changes nothing else.
     */
    public final void dispatchState(ScrollFlags config, boolean checkDueness) {
        requestedState = config;
        currentState = config;
        state = new EffectState(config);
        if (checkDueness || !Preconditions.areEqual(lastState, config) || ready != config.enabled) {
            // Disabling path. Each feature that was on in appliedState, or in lastState if
            // appliedState is null, is written back to 0 before releaseEffects, because
            // writeParam2 needs effect to still be set. Errors during this step are swallowed so
            // the release still happens.
            if (!config.enabled) {
                JobHandle job = setupJob;
                if (job != null) job.cancel(null);
                setupJob = null;
                pushSettings(config);

                if (effect != null) {
                    try {
                        ScrollFlags searchStates = appliedState;
                        if (searchStates == null) {
                            searchStates = lastState;
                        }
                        if (searchStates != null && searchStates.expanded) {
                            // Parameter ids 0, 8, 7 and 3 belong to expanded, pinned, focusable
                            // and visible, matching the writes in the enabled path below.
                            writeParam2(0, 0);
                        }
                        if (searchStates != null && searchStates.pinned) {
                            writeParam2(8, 0);
                        }
                        if (searchStates != null && searchStates.focusable) {
                            writeParam2(7, 0);
                        }
                        if (searchStates != null && searchStates.visible) {
                            writeParam2(3, 0);
                        }
                    } catch (Throwable t) {
                        ComposeSupport.wrapError(t);
                    }
                }

                releaseEffects();
                appliedState = null;
                lastState = null;
                StateHolder5 counter = AppLogger.logEntries;
                AppLogger.logInfo(TAG, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Double-checked setup: ready is tested again under the lock so concurrent callers
            // create the effects only once, and support is checked again too.
            if (!ready) {
                synchronized (this) {
                    if (!AudioEffectUtil.isSupported()) {
                        ready = false;
                    } else if (!ready) {

                        Object r = null;
                        try {
                            // The first candidate that comes back with a non-negative id becomes
                            // the main effect.
                            for (AppLabel info : (List<AppLabel>) AudioEffectUtil.listEffectsOfType()) {
                                UUID typeUuid = (UUID) info.first;
                                UUID implUuid = (UUID) info.second;

                                AudioEffectReflection reflection = AudioEffectReflection.INSTANCE;
                                AudioEffect tempEffect = reflection.createEffect(typeUuid, implUuid, 100, 0);
                                if (tempEffect != null && tempEffect.getId() >= 0) {
                                    effect = tempEffect;
                                    break;
                                }
                            }
                            r = Unit.INSTANCE;
                        } catch (Throwable t) {
                            r = ComposeSupport.wrapError(t);
                        }
                        // A failure here is only logged at debug level; setup carries on without a
                        // main effect, leaving pushSettings as the only route.
                        Throwable err = Result.exceptionOrNull(r);
                        if (err != null) {
                            StateHolder5 counter = AppLogger.logEntries;
                            AppLogger.logDebug(TAG, "AudioEffect 软挂载跳过 (系统已持有实例，转用纯 HAL 命令直发): " + err.getMessage());
                        }

                        try {
                            // Second pass over all effects for the global one; errors here are
                            // swallowed without a log.
                            List<AppLabel> allEffects = (List<AppLabel>) AudioEffectUtil.listEffects();
                            Iterator<AppLabel> iterator = allEffects.iterator();
                            while (iterator.hasNext()) {
                                AppLabel info = iterator.next();
                                UUID typeUuid = (UUID) info.first;
                                UUID implUuid = (UUID) info.second;

                                AudioEffectReflection reflection = AudioEffectReflection.INSTANCE;
                                AudioEffect tempGlobal = reflection.createEffect(typeUuid, implUuid, 100, 0);
                                if (tempGlobal != null && tempGlobal.getId() >= 0) {
                                    globalEffect = tempGlobal;
                                    break;
                                }
                            }
                        } catch (Throwable t) {
                            ComposeSupport.wrapError(t);
                        }

                        AudioEffect mainEffect = effect;
                        if (mainEffect != null) {
                            AudioEffectReflection reflection = AudioEffectReflection.INSTANCE;
                            reflection.hasControl(mainEffect);
                            // Listeners are tagged 0 for the main effect and 1 for the global one.
                            mainEffect.setControlStatusListener(new ControlStatusListener(this, mainEffect, 0));
                            mainEffect.setEnableStatusListener(new EnableStatusListener3(this, mainEffect, 0));
                            AudioEffectWrapper wrapper = new AudioEffectWrapper(this, 0);
                            reflection.setParameterListener(mainEffect, wrapper);
                        }

                        AudioEffect globalEffect2 = this.globalEffect;
                        if (globalEffect2 != null) {
                            globalEffect2.setControlStatusListener(new ControlStatusListener(this, globalEffect2, 1));
                            globalEffect2.setEnableStatusListener(new EnableStatusListener3(this, globalEffect2, 1));
                            AudioEffectReflection reflection = AudioEffectReflection.INSTANCE;
                            AudioEffectWrapper globalWrapper = new AudioEffectWrapper(this, 1);
                            reflection.setParameterListener(globalEffect2, globalWrapper);
                        }

                        // ready is set only after the receiver, the monitor and the listeners are
                        // in place, so a thread that sees it true finds the setup done.
                        registerReceiver();
                        ensureMonitorJob();

                        ready = true;
                        String libInfo = mainEffect != null ? "" + mainEffect.getId() : StringDecoders.decode(new byte[]{}, new byte[]{});
                        StateHolder5 counter = AppLogger.logEntries;
                        AppLogger.logInfo(TAG, "已就绪 ColorOS AudioX 硬件控制引擎 [" + libInfo + "]");
                    }
                }
            }

            // If anything in this block throws, the error is logged and appliedState, lastState
            // and lastUpdateTime stay unchanged, so the next identical request is not skipped and
            // tries again.
            try {
                pushSettings(config);
                AudioEffect writeEffect = effect;
                if (writeEffect != null) {
                    if (!writeEffect.getEnabled()) {
                        try {
                            writeEffect.setEnabled(true);
                        } catch (Throwable t) {
                            ComposeSupport.wrapError(t);
                        }
                    }

                    boolean expanded = config.expanded;
                    if (expanded) {
                        // Only this feature sends a strength (height clamped to 1 to 5, so 3 is
                        // written as 3); the other three send 1 or 0.
                        int strength = MathUtils.coerceInInt(config.height, 1, 5);
                        writeParam2(0, strength);
                    } else {
                        writeParam2(0, 0);
                    }

                    boolean pinned = config.pinned;
                    if (pinned) {
                        // Pinning also enables the global effect, and unpinning disables it; each
                        // call swallows its own errors.
                        writeParam2(8, 1);
                        AudioEffect global = globalEffect;
                        if (global != null) {
                            try {
                                global.setEnabled(true);
                            } catch (Throwable t) {
                                ComposeSupport.wrapError(t);
                            }
                        }
                    } else {
                        writeParam2(8, 0);
                        AudioEffect global = globalEffect;
                        if (global != null) {
                            try {
                                global.setEnabled(false);
                            } catch (Throwable t) {
                                ComposeSupport.wrapError(t);
                            }
                        }
                    }

                    boolean focusable = config.focusable;
                    if (focusable) {
                        writeParam2(7, 1);
                    } else {
                        writeParam2(7, 0);
                    }

                    boolean visible = config.visible;
                    if (visible) {
                        writeParam2(3, 1);
                    } else {
                        writeParam2(3, 0);
                    }
                }

                // The timestamp opens scheduleRefresh's 350 ms quiet window. ensureMonitorJob
                // restarts the monitor if it is no longer active.
                lastUpdateTime = SystemClock.uptimeMillis();
                appliedState = config;
                lastState = config;
                ensureMonitorJob();

                String driverInfo = config.expanded ? "" + config.height : StringDecoders.decode(new byte[]{}, new byte[]{});
                StateHolder5 counter = AppLogger.logEntries;
                AppLogger.logInfo(TAG, "" + driverInfo + "" + config.pinned + " (免 new AudioEffect 冲突)");
            } catch (Throwable ex) {
                StateHolder5 counter = AppLogger.logEntries;
                AppLogger.logError(TAG, "" + ex.getMessage());
            }
        }
    }

    /**
     * Does nothing while effect is null. The id and the four-byte payload (5 becomes 05 00 00 00)
     * go to the reflection helper, and a negative status is only logged as a warning, with no
     * retry.
     */
    public final void writeParam2(int param, int value) {
        AudioEffect writeEffect = effect;
        if (writeEffect != null) {
            // The effect expects the value as a little-endian 32-bit int
            byte[] payload = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
            Preconditions.requireNotNull(payload);
            AudioEffectReflection reflection = AudioEffectReflection.INSTANCE;
            int status = reflection.getParameter(writeEffect, param, payload);
            if (status < 0) {
                String msg = "writeParam(paramId=" + param + ", val=" + value + ") status=" + status;
                Log.w(TAG, msg);
            }
        }
    }

    /**
     * Launches a RefreshCoroutine only when there is no active setupJob, so repeated calls keep a
     * single monitor.
     */
    public final void ensureMonitorJob() {
        JobHandle setupJob = this.setupJob;
        if (setupJob != null && setupJob.isActive()) {
            return;
        }
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this, null);
        ScopeWrapper launchScope = scope;
        this.setupJob = CoroutineBuilders.launch(launchScope, null, refreshCoroutine, 3);
    }

    @Override
    public final void close() {
        releaseEffects();
        CoroutineBuilders.cancel(scope, null);
    }

    /**
     * Synchronized with the setup in dispatchState. Each release and unregister has its own try,
     * so one failure does not stop the rest, and every field is nulled regardless. A second call
     * finds everything null and only sets ready false again.
     */
    public final synchronized void releaseEffects() {
        ready = false;

        JobHandle setup = setupJob;
        if (setup != null) setup.cancel(null);
        setupJob = null;

        SyncEventReceiver rec = receiver;
        if (rec != null) {
            try {
                context.unregisterReceiver(rec);
            } catch (Throwable t) {
                ComposeSupport.wrapError(t);
            }
        }
        receiver = null;

        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        pendingJob = null;

        if (retryJob != null) {
            retryJob.cancel(null);
        }
        retryJob = null;

        try {
            AudioEffect mainEff = effect;
            if (mainEff != null) mainEff.release();
        } catch (Throwable t) {
            ComposeSupport.wrapError(t);
        }
        effect = null;

        try {
            AudioEffect globalEff = globalEffect;
            if (globalEff != null) globalEff.release();
        } catch (Throwable t) {
            ComposeSupport.wrapError(t);
        }
        globalEffect = null;
    }

    /**
     * The receiver field is set only after registration succeeds, so a failure leaves it null and
     * the next call tries again; refresh calls this every time.
     */
    public final void registerReceiver() {
        Context currentContext = context;
        SyncEventReceiver registration = receiver;
        if (registration != null) {
            return;
        }

        try {
            SyncEventReceiver feedReceiver = new SyncEventReceiver(1, this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoders.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{}, new byte[]{}));
            currentContext.registerReceiver(feedReceiver, filter);
            receiver = feedReceiver;
        } catch (Throwable t) {
            StateHolder5 counter = AppLogger.logEntries;
            String errMsg = StringFormatter.formatMessage("", t.getMessage());
            AppLogger.logWarning(TAG, errMsg);
        }
    }

    /** The settings last asked for, as the control listeners apply them again once control comes back. */
    public EffectState state;

    /**
     * Unwraps the stored config and dispatches it with the same forcing flag.
     */
    public final void applyState(EffectState asked, boolean checkDueness) {
        dispatchState(asked.config, checkDueness);
    }

    /** Another client changed a parameter of the effect ({@code source} says which): the settings are written again. */
    public final void report(String source) {
        scheduleRefresh(source);
    }

    /**
     * Ignores reports within 350 ms of the last write: a write at uptime 10000 followed by a
     * report at 10200 gives elapsed 200 and is dropped, while one at 10400 goes on. Only an
     * enabled request launches a ClosePendingCoroutine, after cancelling the previous one.
     */
    public final void scheduleRefresh(String source) {
        long elapsed = SystemClock.uptimeMillis() - lastUpdateTime;
        if (elapsed < 350) {
            return;
        }

        ScrollFlags requested = requestedState;
        if (requested != null && requested.enabled) {

            StateHolder5 counter = AppLogger.logEntries;
            AppLogger.logWarning(TAG, "" + source + ", elapsed=" + elapsed + "");

            JobHandle previous = retryJob;
            if (previous != null) {
                previous.cancel(null);
            }

            ScopeWrapper retryScope = scope;
            retryJob = CoroutineBuilders.launch(retryScope, null, new ClosePendingCoroutine(this, null), 3);
        }
    }

    // ---- the work its coroutines hand back (ChatRepository) ----

    /** Applies the settings last asked for. */
    @Override
    public final void run() {
        ScrollFlags requested = requestedState;
        if (requested != null) {
            // Goes through the static applyState, so it takes the lock and the support check and
            // skips a config that has not changed.
            applyState(this, requested);
        }
    }

    /** The monitor: listens for the system's audio events and writes the asked settings again. */
    @Override
    public final void refresh() {
        // Forces the write with checkDueness true, so the settings go out even when they match
        // lastState; a missing or disabled request does nothing.
        registerReceiver();
        ScrollFlags requested = requestedState;
        if (requested != null && requested.enabled) {
            dispatchState(requested, true);
        }
    }

    /** Forgets what was written, so the next settings are written in full. */
    @Override
    public final synchronized void clearHistory() {
        // With lastState null, the next dispatchState always passes its change check.
        appliedState = null;
        lastState = null;
    }
}
