/*
 * Drives one audio effect from a private HandlerThread. applySettings and resetToDefaults sanitize
 * and store settings under lock, then post the shared applyRunnable to the handler, throttling
 * small tweaks; close drops queued work and posts a final worker. A generation counter, bumped on
 * enable toggles, resets and close, lets holders of an older value detect staleness through
 * isGenerationCurrent and isActiveGeneration. Results are published as ApplyResult values in
 * stateHolder and read through stateAccess and modeState. openEffect searches candidate UUID pairs
 * for a usable AudioEffect, and releaseSession restores and closes the pending
 * EqualizerController.
 */
package app.ui;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EffectManager implements AutoCloseable {
    public final Context context;
    public final HandlerThread thread;
    public final Handler handler;
    public final StateHolder5 stateHolder;
    public final ModeState stateAccess;
    /** The DAP state as the view model reads it (the same flow as {@link #stateAccess}). */
    public final ModeState modeState;
    /**
     * Monitor taken by close, applySettings, resetToDefaults and the generation checks around
     * closed, generation and settings.
     */
    public final Object lock;
    public ProfileConfig settings;
    /**
     * Twenty band levels clamped to -480..480, or null after a reset; applySettings keeps the old
     * array when it is given null.
     */
    public int[] bandLevels;
    public AudioEffectWrapper2 currentEffect;
    public EqualizerController pendingSession;
    public boolean pendingReset;
    public boolean forceUpdate;
    public boolean autoEnable;
    /**
     * Incremented on enable change, reset and close and never decremented, so a captured value
     * matches only until the next such event.
     */
    public long generation;
    public volatile boolean hasApplied;
    public volatile boolean pendingStop;
    public volatile Object currentValue;
    /**
     * Compared with SystemClock.uptimeMillis to throttle applySettings.
     */
    public long lastApplyTime;
    public boolean closed;
    public long sessionId;
    /**
     * One shared instance, so removeCallbacks can drop a queued apply before a new one is posted,
     * and bursts collapse into a single run.
     */
    public final EffectWorker applyRunnable;

    public EffectManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread(StringDecoders.decode(
                new byte[]{},
                new byte[]{}
        ));
        // getLooper only yields a looper once the thread has been started, so start must come
        // first.
        thread.start();
        this.thread = thread;
        this.handler = new Handler(this.thread.getLooper());
        this.lock = new Object();
        List list = ProfileConfig.ENTRIES;
        this.settings = CoreChecks.defaultProfileConfig();
        this.sessionId = -1L;
        // Same empty ApplyResult that close publishes.
        this.stateHolder = BandBuilder.create(new ApplyResult(null, false, false, null, null, false, 63));
        this.stateAccess = new ModeState(this.stateHolder);
        this.modeState = this.stateAccess;
        this.currentValue = EmptyList.INSTANCE;
        this.applyRunnable = new EffectWorker(this, 0);
    }

    /**
     * True only while the manager is not closed and gen still equals the current generation, both
     * read under the lock.
     */
    public static final boolean isGenerationCurrent(EffectManager manager, long gen) {
        synchronized (manager.lock) {
            return !manager.closed && manager.generation == gen;
        }
    }

    /**
     * Also requires the current settings to be enabled. The two checks take the lock separately,
     * so settings may change between them.
     */
    public static final boolean isActiveGeneration(EffectManager manager, long gen) {
        if (!isGenerationCurrent(manager, gen)) {
            return false;
        }
        synchronized (manager.lock) {
            return manager.settings.enabled;
        }
    }

    /**
     * Returns the first candidate effect whose id is non-negative, wrapped with the context's
     * output flag. Returns null when the device is unsupported or no candidate works.
     */
    public final AudioEffectWrapper2 openEffect() {
        List<AppLabel> queryEffects;
        AudioEffectUtils.INSTANCE.getClass();
        if (!AudioEffectUtils.isSupportedDevice()) {
            return null;
        }
        UUID effectTypeUuid = AudioEffectUtils.effectTypeUuid;
        if (!AudioEffectUtils.isSupportedDevice()) {
            queryEffects = EmptyList.INSTANCE;
        } else {
            ArrayList candidates = new ArrayList();
            try {
                AudioEffect.Descriptor[] array = AudioEffect.queryEffects();
                if (array != null) {
                    for (AudioEffect.Descriptor descriptor : array) {
                        // A descriptor matches if its uuid or type equals the effect type, or if
                        // its name contains one decoded string but not another, ignoring case.
                        if (CoreChecks.areEqual(descriptor.uuid, effectTypeUuid) || CoreChecks.areEqual(descriptor.type, effectTypeUuid)) {
                            candidates.add(new AppLabel(descriptor.type, descriptor.uuid));
                        } else if (descriptor.name != null && StringMatch.contains(descriptor.name, StringDecoders.decode(new byte[]{}, new byte[]{}), true) && (descriptor.name == null || !StringMatch.contains(descriptor.name, StringDecoders.decode(new byte[]{}, new byte[]{}), true))) {
                            candidates.add(new AppLabel(descriptor.type, descriptor.uuid));
                        }
                    }
                }
            } catch (Throwable e) {
                // A failing query is swallowed, so the fixed fallback pairs below are still tried.
                ComposeSupport.wrapError(e);
            }
            // Four fixed pairs are appended after any queried matches, so they are tried last and
            // in this order.
            UUID uuid = AudioEffectUtils.effectUuidTwo;
            candidates.add(new AppLabel(uuid, effectTypeUuid));
            UUID uuid2 = AudioEffectUtils.emptyUuid;
            candidates.add(new AppLabel(uuid2, effectTypeUuid));
            candidates.add(new AppLabel(uuid, uuid2));
            candidates.add(new AppLabel(effectTypeUuid, effectTypeUuid));
            queryEffects = ListHelpers.toList(candidates);
        }
        for (AppLabel appLabel : queryEffects) {
            UUID first = (UUID) appLabel.first;
            UUID second = (UUID) appLabel.second;
            AudioEffectReflection.INSTANCE.getClass();
            AudioEffect createEffect = AudioEffectReflection.createEffect(first, second, 100, 0);
            if (createEffect != null) {
                Object valid = Boolean.FALSE;
                try {
                    valid = Boolean.valueOf(createEffect.getId() >= 0);
                } catch (Throwable e) {
                    valid = ComposeSupport.wrapError(e);
                }
                // A throwing getId yields a Failure, which counts as an invalid id.
                if (valid instanceof Failure) {
                    valid = Boolean.FALSE;
                }
                if (((Boolean) valid).booleanValue()) {
                    AudioEffectUtils utils = AudioEffectUtils.INSTANCE;
                    Context context = this.context;
                    utils.getClass();
                    return new AudioEffectWrapper2(this, createEffect, AudioEffectUtils.getOutputFlag(context));
                }
                try {
                    // A rejected effect is released before the next candidate is tried; errors
                    // from release are ignored.
                    createEffect.release();
                } catch (Throwable e) {
                    ComposeSupport.wrapError(e);
                }
            }
        }
        return null;
    }

    /**
     * A second call returns at once. Bumping generation invalidates every generation captured
     * earlier. removeCallbacksAndMessages drops all queued work, including a pending apply, and
     * runs before the final worker is posted, so that worker still runs.
     */
    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.generation++;
            this.handler.removeCallbacksAndMessages(null);
            StateHolder5 holder = this.stateHolder;
            ApplyResult resultState = new ApplyResult(null, false, false, null, null, false, 63);
            holder.getClass();
            holder.updateState(null, resultState);
            this.handler.post(new EffectWorker(this, 1));
        }
    }

    /**
     * Does nothing after close. The profile is normalized and then sanitized before the
     * comparison. An enable toggle bumps generation so that work from the previous state becomes
     * stale, and disabling also sets pendingReset.
     */
    public final void applySettings(ProfileConfig profileNonNull, boolean approNonNull, int[] normalized) {
        CoreChecks.checkNotNullParameter(profileNonNull, StringDecoders.decode(new byte[]{}, new byte[]{}));
        synchronized (this.lock) {
            boolean closed = this.closed;
            if (closed) {
                return;
            }
            AudioEffectUtils utils = AudioEffectUtils.INSTANCE;
            ProfileConfig normalized2 = profileNonNull.normalized();
            utils.getClass();
            ProfileConfig sanitizeConfig = AudioEffectUtils.sanitizeConfig(normalized2);
            boolean reverseChanged = this.settings.reversed != sanitizeConfig.reversed;
            boolean isEnableChanged = this.settings.enabled != sanitizeConfig.enabled;
            if (isEnableChanged) {
                this.generation++;
            }
            if (!sanitizeConfig.enabled) {
                this.pendingReset = true;
            }
            this.settings = sanitizeConfig;
            if (normalized != null) {
                // Copies into exactly 20 slots clamped to -480..480, padding with 0: {600, -10}
                // becomes {480, -10, 0, ...}.
                int[] levels = new int[20];
                for (int i = 0; i < 20; i++) {
                    levels[i] = NumberBounds.coerceIn(i < 0 || i >= normalized.length ? 0 : normalized[i], -480, 480);
                }
                this.bandLevels = levels;
            }
            // Once set here it stays set; a requested update or a reverse change turns it on.
            this.forceUpdate = this.forceUpdate || approNonNull || reverseChanged;
            this.handler.removeCallbacks(this.applyRunnable);
            long delay = 0L;
            // Only a plain tweak is throttled to one run per 500 ms: enabled, with no pending
            // reset and after a first apply. A last apply 200 ms ago gives a 300 ms delay; one 700
            // ms ago gives -200, so the delay is 0.
            if (!isEnableChanged && !reverseChanged && !this.pendingReset && this.hasApplied && sanitizeConfig.enabled) {
                long remaining = 500L - (SystemClock.uptimeMillis() - this.lastApplyTime);
                if (remaining >= 0L) {
                    delay = remaining;
                }
            }
            this.handler.postDelayed(this.applyRunnable, delay);
        }
    }

    /**
     * Bumps generation, marks a pending reset, turns off auto-enable, rebuilds settings from
     * defaults and drops band levels. It then publishes a RESET state and queues an unthrottled
     * apply.
     */
    public final void resetToDefaults() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.generation++;
            this.pendingReset = true;
            this.autoEnable = false;
            this.settings = ProfileConfig.withDefaults(this.settings, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -2, 3);
            this.bandLevels = null;
            StateHolder5 holder = this.stateHolder;
            ApplyResult resultState = ApplyResult.copyWith((ApplyResult) holder.getValue(), ResultCode.RESET, this.settings.enabled, StringDecoders.decode(new byte[]{}, new byte[]{}));
            holder.getClass();
            holder.updateState(null, resultState);
            this.handler.removeCallbacks(this.applyRunnable);
            this.handler.post(this.applyRunnable);
        }
    }

    /**
     * Clears the session fields, then restores and closes any pending controller. Returns true
     * when there was none; otherwise returns false if the controller was dirty or any restore step
     * failed or could not run.
     */
    public final boolean releaseSession() {
        EqualizerController equalizerController = this.pendingSession;
        this.pendingSession = null;
        this.currentEffect = null;
        this.hasApplied = false;
        this.pendingStop = false;
        if (equalizerController != null) {
            // Starting value for the no-control case. With control it is reset to true, and in
            // both cases a dirty controller ends as false.
            equalizerController.active = !equalizerController.dirty;
            AudioEffectWrapper2 engine = equalizerController.engine;
            engine.getClass();
            AudioEffectReflection.INSTANCE.getClass();
            boolean hasControl = AudioEffectReflection.hasControl(engine.effect);
            LinkedHashMap<Integer, ParamValuesKey> linkedHashMap = equalizerController.bands;
            if (hasControl) {
                equalizerController.active = true;
                for (Map.Entry<Integer, ParamValuesKey> entry : linkedHashMap.entrySet()) {
                    int bandId = entry.getKey().intValue();
                    ParamValuesKey bandValues = entry.getValue();
                    // Only saved bands listed in bandIds are restored, using their saved values or
                    // else the parameter defaults. A band with no saved values counts as a failure
                    // even when its defaults are applied.
                    if (equalizerController.bandIds.contains(Integer.valueOf(bandId))) {
                        int[] levels = bandValues.values;
                        if (levels == null) {
                            levels = bandValues.param.defaultValues;
                        }
                        if (bandValues.values == null) {
                            equalizerController.active = false;
                        }
                        if (levels != null) {
                            List list = ArrayHelpers.toList(BandGain.scale(bandValues.param, levels));
                            // Values are scaled with BandGain.scale before being written; a
                            // negative status marks a failure.
                            if (engine.applyValues(equalizerController.parameterKey, list) < 0) {
                                equalizerController.active = false;
                            }
                        }
                    }
                }
                if (equalizerController.dirty) {
                    engine.setMode(0);
                    equalizerController.active = false;
                }
                boolean supported = equalizerController.supported;
                // A negative status from setActive or setEnabled marks a failure; setEnabled
                // receives the supported flag.
                if (!supported && equalizerController.ready && engine.setActive(false) < 0) {
                    equalizerController.active = false;
                }
                if (engine.setEnabled(supported) < 0) {
                    equalizerController.active = false;
                }
            } else if (!linkedHashMap.isEmpty() || equalizerController.ready) {
                equalizerController.active = false;
            }
            // The engine is closed and both band maps are cleared whatever the outcome.
            engine.close();
            equalizerController.appliedBands.clear();
            linkedHashMap.clear();
            return equalizerController.active;
        }
        return true;
    }
}
