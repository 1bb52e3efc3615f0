/*
 * Does work for an EffectManager: mode 0 pushes the manager's current settings into an audio
 * equalizer effect, and any other mode releases the session and stops the manager's thread. The
 * apply pass copies the settings, the band levels, the generation and three one-shot flags under
 * the manager's lock, clears those flags, then works outside the lock. Three paths follow: an
 * auto-enable path that opens and initializes an effect, a disabled path that releases the
 * session, and an enabled path that opens an effect if needed and applies band levels. Each path
 * reports an ApplyResult through stateHolder, and generation checks drop results from a pass that
 * a newer request has overtaken.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.os.SystemClock;

import java.util.Arrays;

public final class EffectWorker implements Runnable {
    public final EffectManager owner;
    /**
     * 0 selects the apply pass; any other value selects teardown.
     */
    public final int mode;

    public EffectWorker(EffectManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                EffectManager heldValue = this.owner;
                ProfileConfig settings;
                int[] bandLevels;
                long generation;
                boolean pendingReset;
                boolean forceUpdate;
                boolean autoEnable;
                // Everything the pass needs is copied inside this block so the slower effect work
                // below runs without holding the lock.
                synchronized (heldValue.lock) {
                    if (heldValue.closed) {
                        return;
                    }
                    // The remaining throttle time is 500 minus the time since the last apply:
                    // applied 120 ms ago gives 380, so the runnable is reposted for 380 ms;
                    // applied 600 ms ago gives -100 and the pass goes on.
                    long uptimeMillis = 500 - (SystemClock.uptimeMillis() - heldValue.lastApplyTime);
                    // Unchanged, already applied settings are re-applied at most once per 500 ms
                    if (!heldValue.pendingReset
                            && heldValue.settings.enabled
                            && heldValue.hasApplied
                            && heldValue.generation == heldValue.sessionId
                            && !heldValue.forceUpdate
                            && uptimeMillis > 0L) {
                        // Reposting the same applyRunnable means the delayed run reads the
                        // manager's state again instead of applying this copy.
                        heldValue.handler.postDelayed(heldValue.applyRunnable, uptimeMillis);
                        return;
                    }
                    settings = heldValue.settings;
                    int[] localEffectBand = heldValue.bandLevels;
                    if (localEffectBand != null) {
                        // The copy keeps this pass's band levels fixed if the manager's array
                        // changes after the lock is released.
                        bandLevels = Arrays.copyOf(localEffectBand, localEffectBand.length);
                        Preconditions.checkValueNotNull(bandLevels, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // A null band array stays null and is passed on as null to applySettings.
                        bandLevels = null;
                    }
                    generation = heldValue.generation;
                    pendingReset = heldValue.pendingReset;
                    forceUpdate = heldValue.forceUpdate;
                    autoEnable = heldValue.autoEnable;
                    Preconditions.checkArgumentNotNull(settings, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Clearing the flags under the lock makes each reset, force or auto-enable
                    // request take effect in a single pass.
                    heldValue.pendingReset = false;
                    heldValue.autoEnable = false;
                    heldValue.forceUpdate = false;
                }
                // Without a pending reset the release counts as successful, so the outcome of the
                // disabled path then depends only on its own release.
                boolean releaseSession = pendingReset ? heldValue.releaseSession() : true;
                if (autoEnable && EffectManager.isGenerationCurrent(heldValue, generation)) {
                    // A false result from loader.invoke() stops the pass without publishing
                    // anything; right after openEffect it also closes the new effect. loader2 is
                    // handed to applySettings instead.
                    Loader loader = new Loader(heldValue, generation, 0);
                    Loader loader2 = new Loader(heldValue, generation, 1);
                    try {
                        AudioEffectWrapper2 currentEffect = heldValue.currentEffect;
                        if (currentEffect != null) {
                            int priority = currentEffect.priority;
                            // An effect whose priority no longer equals the context's output flag
                            // is released before the session check below.
                            if (priority != AudioEffectUtils.getOutputFlag(heldValue.context)) {
                                heldValue.releaseSession();
                            }
                        }
                        if (heldValue.pendingSession == null) {
                            AudioEffectWrapper2 closeable = heldValue.openEffect();
                            // A null from openEffect is reported as UNAVAILABLE, keeping the
                            // requested enabled flag.
                            if (closeable == null) {
                                if ((Boolean) loader.invoke()) {
                                    StateHolder5 statefulHolder = heldValue.stateHolder;
                                    ApplyResult applyResultFrom = new ApplyResult(ResultCode.UNAVAILABLE, settings.enabled, false, StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 52);
                                    statefulHolder.getClass();
                                    statefulHolder.updateState(null, applyResultFrom);
                                }
                                return;
                            }
                            if (!(Boolean) loader.invoke()) {
                                closeable.close();
                                return;
                            }
                            // The opened effect and its controller are stored together, and
                            // hasApplied is set only after the loader check has passed.
                            heldValue.currentEffect = closeable;
                            heldValue.pendingSession = new EqualizerController(closeable);
                            heldValue.hasApplied = true;
                        }
                        AudioEffectWrapper2 activeEffect = heldValue.currentEffect;
                        // Both listeners are built with this pass's generation, which ties their
                        // callbacks to it.
                        if (activeEffect != null) {
                            EffectManager effectOwner = activeEffect.effectHolder;
                            ControlStatusListener controlListener = new ControlStatusListener(effectOwner, activeEffect, generation);
                            AudioEffect effect = activeEffect.effect;
                            effect.setControlStatusListener(controlListener);
                            effect.setEnableStatusListener(new EnableStatusListener(effectOwner, activeEffect, generation));
                        }
                        EqualizerController equalizerController = heldValue.pendingSession;
                        Preconditions.checkNotNull(equalizerController);
                        // Initialization always runs; settings are applied only when enabled, and
                        // the loader is checked again after each step.
                        ApplyResult initialize = equalizerController.initialize(loader);
                        if ((Boolean) loader.invoke()) {
                            ApplyResult applyResult3;
                            if (settings.enabled) {
                                EqualizerController equalizerController2 = heldValue.pendingSession;
                                Preconditions.checkNotNull(equalizerController2);
                                applyResult3 = equalizerController2.applySettings(settings, null, loader2, false);
                            } else {
                                applyResult3 = null;
                            }
                            if ((Boolean) loader.invoke()) {
                                if (!settings.enabled) {
                                    // When disabled, the session is released right after
                                    // initialization instead of being kept.
                                    heldValue.releaseSession();
                                }
                                // pendingStop becomes true only for enabled settings whose apply
                                // state is ACTIVE; a null apply result counts as not ACTIVE.
                                heldValue.pendingStop = settings.enabled
                                        && (applyResult3 != null ? applyResult3.state : null) == ResultCode.ACTIVE;
                                StateHolder5 statefulHolder = heldValue.stateHolder;
                                // The published result merges the enabled flag, the initialization
                                // result and the apply result, which may be null.
                                ApplyResult applyResultCombine = BandBuilder.combine(settings.enabled, initialize, applyResult3);
                                statefulHolder.getClass();
                                statefulHolder.updateState(null, applyResultCombine);
                                // The time and sessionId recorded here are what the throttle check
                                // at the start compares against on later passes.
                                heldValue.lastApplyTime = SystemClock.uptimeMillis();
                                heldValue.sessionId = generation;
                            }
                        }
                    } catch (Exception e) {
                        // A failing release is caught separately and passed to
                        // ComposeSupport.wrapError before the ERROR result is built.
                        if ((Boolean) loader.invoke()) {
                            try {
                                heldValue.releaseSession();
                            } catch (Throwable th3) {
                                ComposeSupport.wrapError(th3);
                            }
                            StateHolder5 statefulHolder = heldValue.stateHolder;
                            // The exception message is formatted into the ERROR result, which
                            // keeps the requested enabled flag.
                            ApplyResult applyResultFrom2 = new ApplyResult(ResultCode.ERROR, settings.enabled, false, StringFormatter.format("", e.getMessage()), null, false, 52);
                            statefulHolder.getClass();
                            statefulHolder.updateState(null, applyResultFrom2);
                        }
                    }
                } else if (!settings.enabled) {
                    boolean z = heldValue.releaseSession() && releaseSession;
                    StateHolder5 statefulHolder = heldValue.stateHolder;
                    String message = z
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    ApplyResult applyResultFrom3 = new ApplyResult(null, false, false, message, null, z, 23);
                    statefulHolder.getClass();
                    statefulHolder.updateState(null, applyResultFrom3);
                } else if (EffectManager.isActiveGeneration(heldValue, generation)) {
                    // The output-flag check is repeated here only on forced updates.
                    if (forceUpdate) {
                        AudioEffectWrapper2 currentEffect = heldValue.currentEffect;
                        if (currentEffect != null) {
                            int priority = currentEffect.priority;
                            if (priority != AudioEffectUtils.getOutputFlag(heldValue.context)) {
                                heldValue.releaseSession();
                            }
                        }
                    }
                    if (heldValue.pendingSession == null) {
                        StateHolder5 statefulHolder = heldValue.stateHolder;
                        // LOADING is published before openEffect, so the holder shows it while the
                        // effect is being opened.
                        ApplyResult applyResultFrom4 = new ApplyResult(ResultCode.LOADING, true, false, StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 52);
                        statefulHolder.getClass();
                        statefulHolder.updateState(null, applyResultFrom4);
                        AudioEffectWrapper2 closeable2 = heldValue.openEffect();
                        if (closeable2 == null) {
                            // UNAVAILABLE is published only if this generation is still active.
                            if (EffectManager.isActiveGeneration(heldValue, generation)) {
                                StateHolder5 statefulHolder2 = heldValue.stateHolder;
                                ApplyResult applyResultFrom5 = new ApplyResult(ResultCode.UNAVAILABLE, true, false, StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 52);
                                statefulHolder2.getClass();
                                statefulHolder2.updateState(null, applyResultFrom5);
                            }
                            return;
                        }
                        // If the generation changed while the effect was opening, the new effect
                        // is closed instead of stored.
                        if (!EffectManager.isActiveGeneration(heldValue, generation)) {
                            closeable2.close();
                            return;
                        }
                        heldValue.currentEffect = closeable2;
                        heldValue.pendingSession = new EqualizerController(closeable2);
                        heldValue.hasApplied = true;
                        EffectManager effectOwner = closeable2.effectHolder;
                        ControlStatusListener controlListener = new ControlStatusListener(effectOwner, closeable2, generation);
                        AudioEffect effect = closeable2.effect;
                        effect.setControlStatusListener(controlListener);
                        effect.setEnableStatusListener(new EnableStatusListener(effectOwner, closeable2, generation));
                    }
                    try {
                        EqualizerController equalizerController = heldValue.pendingSession;
                        Preconditions.checkNotNull(equalizerController);
                        // This path passes the copied band levels, a Loader built with 2 and the
                        // force flag, unlike the auto-enable path.
                        ApplyResult applyResult2 = equalizerController.applySettings(settings, bandLevels, new Loader(heldValue, generation, 2), forceUpdate);
                        // With reversed settings, a result other than ACTIVE releases the session,
                        // provided the generation is still active.
                        if (EffectManager.isActiveGeneration(heldValue, generation) && settings.reversed && applyResult2.state != ResultCode.ACTIVE) {
                            heldValue.releaseSession();
                        }
                        // Time and sessionId are recorded even when the generation has moved on.
                        heldValue.lastApplyTime = SystemClock.uptimeMillis();
                        heldValue.sessionId = generation;
                        if (EffectManager.isActiveGeneration(heldValue, generation)) {
                            // pendingStop requires hasApplied and an ACTIVE or PARTIAL state.
                            heldValue.pendingStop = heldValue.hasApplied
                                    && CollectionUtils.listOf(new ResultCode[]{ResultCode.ACTIVE, ResultCode.PARTIAL}).contains(applyResult2.state);
                            // A log entry of the form "state: message" is written only when the
                            // state differs from the one already published.
                            if (((ApplyResult) heldValue.stateHolder.getValue()).state != applyResult2.state) {
                                StateHolder5 statefulHolder2 = AppLogger.logEntries;
                                String tag = StringDecoders.decode(new byte[]{}, new byte[]{});
                                ResultCode state = applyResult2.state;
                                String message = applyResult2.message;
                                AppLogger.logInfo(tag, state + ": " + message);
                            }
                            StateHolder5 statefulHolder = heldValue.stateHolder;
                            statefulHolder.getClass();
                            statefulHolder.updateState(null, applyResult2);
                        }
                    } catch (Exception e2) {
                        if (EffectManager.isActiveGeneration(heldValue, generation)) {
                            // On failure the session is released only for reversed settings, while
                            // pendingStop is always cleared.
                            if (settings.reversed) {
                                try {
                                    heldValue.releaseSession();
                                } catch (Throwable th3) {
                                    ComposeSupport.wrapError(th3);
                                }
                            }
                            heldValue.pendingStop = false;
                            StateHolder5 statefulHolder = heldValue.stateHolder;
                            ApplyResult applyResultFrom7 = new ApplyResult(ResultCode.ERROR, true, false,
                                    StringFormatter.format("\u675c\u6bd4\u4e0b\u53d1\u5931\u8d25\uff1a", e2.getMessage()), null, false, 52);
                            statefulHolder.getClass();
                            statefulHolder.updateState(null, applyResultFrom7);
                        }
                    }
                }
                return;
            }
            default: {
                // Teardown releases the session first, then asks the thread to quit.
                EffectManager heldValue = this.owner;
                heldValue.releaseSession();
                heldValue.thread.quitSafely();
                return;
            }
        }
    }
}
