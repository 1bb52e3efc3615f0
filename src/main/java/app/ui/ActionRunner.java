/*
 * Runs one of many small actions, chosen by kind, through a single ValueProvider4. The constructor
 * stores kind and two untyped operands, target and callback, and invoke() switches on kind and
 * casts each operand to the type that branch expects. Most branches forward to a function, state
 * cell, service or controller and return Unit.INSTANCE; case 4 returns a Boolean, case 5
 * Boolean.TRUE, case 17 an int status and case 18 whatever MathUtils.findMatch returns. Nothing is
 * checked before the casts, so a kind paired with the wrong operands fails with ClassCastException
 * only when invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.media.audiofx.EnvironmentalReverb;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.service.BgSyncService;

import java.util.regex.Matcher;

public final class ActionRunner implements ValueProvider4 {
    public final int kind;
    public final Object callback;
    public final Object target;

    /**
     * The boolean parameter is never stored, so either value builds the same runner; the two
     * constructors differ only in argument order.
     */
    public ActionRunner(int kind, Object callback, Object target, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    public ActionRunner(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Result of case 17 when the target is present and the snapshot is both available and
        // active; other branches ignore it.
        int status = 3;
        // Read only by case 4, as its result when every gate check passes.
        boolean allowed = true;
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                // openApp runs before the listener check, so the callback state gets the value
                // read after the app was opened.
                DefaultValues.openApp(context);
                Boolean listenerEnabled = DefaultValues.isListenerEnabled(context);
                ((MutableValue) this.callback).setValue(listenerEnabled);
                return Unit.INSTANCE;
            }
            case 1:
                ((Function1) this.target).invoke((String) this.callback);
                return Unit.INSTANCE;
            case 2: {
                BgSyncService service = (BgSyncService) this.target;
                VivoAudioController controller = service.getVivoController();
                boolean engineEnabled = (Boolean) service.engineEnabled.getValue();
                DisplayOptions options = (DisplayOptions) this.callback;
                // engineEnabled && options.enabled lets the service-wide switch force enabled off
                // while true keeps the option's own value. The mask 16382 has bits 1 to 13 set and
                // bit 0, the position of that enabled argument, clear, matching the thirteen value
                // arguments.
                DisplayOptions updated = DisplayOptions.copy(options, engineEnabled && options.enabled, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                controller.updateConfig(updated, false);
                return Unit.INSTANCE;
            }
            case 3: {
                BgSyncService service = (BgSyncService) this.target;
                AudioXController sink = service.getColorOsController();
                boolean engineEnabled = (Boolean) service.engineEnabled.getValue();
                ScrollFlags flags = (ScrollFlags) this.callback;
                // Same pattern as case 2 for the controller that getColorOsController returns;
                // here nine value arguments follow flags and the mask 510 has bits 1 to 8 set with
                // bit 0 clear.
                AudioXController.applyState(sink, ScrollFlags.copy(flags, engineEnabled && flags.enabled, false, 0, false, 0, false, 0, false, 0, 510));
                return Unit.INSTANCE;
            }
            case 4: {
                BgSyncService bgService = (BgSyncService) this.target;
                SpatialTarget mode = (SpatialTarget) this.callback;
                // The || chain short-circuits: a destroyed service never calls acquire, and
                // isSpatialActive is asked only after the gate accepts mode.token. The boxed
                // Boolean is the result.
                return bgService.destroyed || !bgService.spatialGate.acquire(mode.token) || !bgService.isSpatialActive() ? false : allowed;
            }
            case 5: {
                EnvironmentalReverb reverb = (EnvironmentalReverb) this.target;
                EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.callback;
                // A new Settings is filled from all ten config fields and applied in one
                // setProperties call, so the reverb gets the whole set at once.
                EnvironmentalReverb.Settings settings = new EnvironmentalReverb.Settings();
                settings.roomLevel = config.roomLevel;
                settings.roomHFLevel = config.roomHFLevel;
                settings.decayTime = config.decayTime;
                settings.decayHFRatio = config.decayHFRatio;
                settings.reflectionsLevel = config.reflectionsLevel;
                settings.reflectionsDelay = config.reflectionsDelay;
                settings.reverbLevel = config.reverbLevel;
                settings.reverbDelay = config.reverbDelay;
                settings.diffusion = config.diffusion;
                settings.density = config.density;
                reverb.setProperties(settings);
                return Boolean.TRUE;
            }
            case 6: {
                PlaybackSession info = (PlaybackSession) this.callback;
                Integer sessionId = info.sessionId;
                String appLabel = info.appLabel;
                ((TwoArgFunction) this.target).apply2(sessionId, appLabel);
                return Unit.INSTANCE;
            }
            case 7:
                // The launch result is dropped, so nothing here waits on or cancels the
                // ContextTask.
                CoroutineBuilders.launch((ContextProvider) this.callback, null, new ContextTask((Context) this.target, null), 3);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.target).invoke(0);
                ((MutableValue) this.callback).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                CoroutineBuilders.launch((ContextProvider) this.target, null, new ToggleContinuation((SaveSlotStore) this.callback, null), 3);
                return Unit.INSTANCE;
            case 10: {
                EqualizerPreset preset = EmptyMarker.toPreset(((CodeTable) this.callback).values);
                ((PlaybackController) this.target).loadPlaylist(preset);
                return Unit.INSTANCE;
            }
            case 11:
                // The static flag is set first, so it already reads true when the request starts.
                MainActivity.externalLaunchPending = true;
                ((ActionHandler5) this.callback).request(PersistedStorage.backupFileName());
                return Unit.INSTANCE;
            case 12: {
                String id = (String) this.callback;
                PlaybackController controller = (PlaybackController) this.target;
                // The branch runs only when the controller allows both this id and a second action
                // id from StringDecoders.decode; otherwise nothing changes.
                if (controller.isActionAllowed(id) && controller.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    boolean autoApply = (Boolean) controller.autoApplyState.getValue();
                    StateFlowCell cacheState3 = controller.cacheState3;
                    StateFlowCell bandIndexState = controller.bandIndexState;
                    // With auto-apply off, the base preset is copied into cacheState3 with the
                    // text bandIndex + "%" (a band index of 40 gives "40%"); with auto-apply on,
                    // only LIVE edit mode relabels the cached preset itself, and other modes leave
                    // it alone.
                    if (!autoApply) {
                        EqualizerPreset preset = EqualizerPreset.copy((EqualizerPreset) controller.baseLabelState.getValue(), "" + bandIndexState.getValue() + "%", null, 5);
                        cacheState3.updateState(null, preset);
                    } else if (controller.editModeFlow.getValue() == EditMode.LIVE) {
                        cacheState3.updateState(null, EqualizerPreset.copy((EqualizerPreset) cacheState3.getValue(), "" + bandIndexState.getValue() + "%", null, 5));
                    }
                    // The volume is set from the band index in every allowed case, even when no
                    // preset was updated.
                    controller.setVolumePercent(((Number) bandIndexState.getValue()).intValue());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Vibrator vibrator = (Vibrator) this.target;
                if (vibrator != null) {
                    try {
                        // A 3 ms one-shot at the default amplitude (-1). Any exception is
                        // swallowed, and the callback is cleared in every case, with or without a
                        // vibrator.
                        vibrator.vibrate(VibrationEffect.createOneShot(3L, -1));
                    } catch (Exception e) {
                        // haptic feedback is best-effort
                    }
                }
                ((MutableValue) this.callback).setValue(null);
                return Unit.INSTANCE;
            }
            case 14:
                ((Function1) this.target).invoke((PickerOption) this.callback);
                return Unit.INSTANCE;
            case 15:
                // On API 31 and later the handler gets a request; older versions set the callback
                // state to TRUE directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    ((ActionHandler5) this.target).request(StringDecoders.decode(new byte[]{}, new byte[]{}));
                } else {
                    ((MutableValue) this.callback).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.target).invoke(0);
                ((ValueProvider4) this.callback).invoke();
                return Unit.INSTANCE;
            case 17:
                // Status ladder: 0 when the target is null, 1 when the snapshot is unavailable, 2
                // when it is available but inactive, else 3. The state is read again for each
                // check, so each test sees its current value.
                if ((StateValue3) this.target == null) {
                    status = 0;
                } else {
                    VisiblePostEqVisuals visuals = (VisiblePostEqVisuals) this.callback;
                    if (!((PostEqSnapshot) visuals.state.getValue()).available) {
                        status = 1;
                    } else if (!((PostEqSnapshot) visuals.state.getValue()).active) {
                        status = 2;
                    }
                }
                return status;
            case 18: {
                RegexHolder regex = (RegexHolder) this.target;
                String input = (String) this.callback;
                // The holder's compiled pattern is run on the input, and findMatch is given a
                // start index of 0.
                Matcher matcher = regex.pattern.matcher(input);
                return MathUtils.findMatch(matcher, 0, input);
            }
            case 19: {
                Integer value = ((IntChoice) this.callback).value;
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            }
            case 20:
                ((ValueProvider4) this.target).invoke();
                ((ValueProvider4) this.callback).invoke();
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.target).invoke(new IndexedFunction2(9, (ThemeMode) this.callback));
                return Unit.INSTANCE;
            case 22:
                ((Function1) this.target).invoke(new IndexedFunction2(10, (LayoutStyle) this.callback));
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.target).invoke(new IndexedFunction2(11, (ListOrder) this.callback));
                return Unit.INSTANCE;
            // Any other kind, negatives included, ends here: the callback flag is set to FALSE and
            // the target's fraction is set to 0.
            default: {
                MutableValue mutableValue2 = (MutableValue) this.callback;
                CompositionKey pointerInputModifiers = ComposeSectionsKt.localCompositionState;
                mutableValue2.setValue(Boolean.FALSE);
                ComposeSectionsKt.setFraction(0.0f, (AnimatableFloat) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
