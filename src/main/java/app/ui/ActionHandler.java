/*
 * Packs nine unrelated single-argument handlers into one Kotlin Function1, and invoke casts the
 * stored Object fields to whatever its branch needs. The five-argument constructor accepts any
 * kind, while the two typed constructors fix kinds 1 and 2 and put their arguments into the slots
 * those branches read. Kind 0 and the default branch return a new state or profile built from the
 * argument. The other branches act on the captured objects and return Unit.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.widget.Toast;

import com.zaldenex.app.service.BgSyncService;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Single-argument callback whose behaviour is chosen by kind; the four captured
// objects are interpreted differently by each case.
public final class ActionHandler implements Function1 {

    /**
     * Values 0 to 7 pick a case in invoke; any other value, negative ones included, takes the
     * default branch, which copies a profile with four maps.
     */
    public final int kind;

    public final Object source;

    public final Object target;

    public final Object callback;

    public final Object sink;

    /**
     * Arguments arrive in a different order than the fields are declared: the fourth becomes
     * source and the fifth is the kind. Callers must place each object in the slot the chosen
     * branch casts.
     */
    public ActionHandler(Object target, Object callback, Object sink, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.sink = sink;
        this.source = source;
    }
    /**
     * Fixes kind 1: the function is the optional listener told TRUE, the mutable value supplies
     * the float for the first animatable, and the second animatable takes the offset's coordinate.
     */
    public ActionHandler(Function1 function1, MutableValue mutableValue, AnimatableFloat animatableFloat, AnimatableFloat animatableFloat2) {
        this.kind = 1;
        this.source = function1;
        this.target = mutableValue;
        this.callback= animatableFloat;
        this.sink= animatableFloat2;
    }

    /**
     * Fixes kind 2: source is the required listener and callback the optional one, both given the
     * same copied params, and the vibrator pulses once per toggle.
     */
    public ActionHandler(CompressorParams compressorParams, Function1 function1, Function1 function12, Vibrator vibrator) {
        this.kind = 2;
        this.target = compressorParams;
        this.source = function1;
        this.callback = function12;
        this.sink = vibrator;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object sink = this.sink;
        Object callback = this.callback;
        Object target = this.target;
        switch (this.kind) {
            // Accepts the state only when its active slot equals target and its resolved profile's
            // tuning mode is the very object held in callback, since != is a reference check.
            // Otherwise it throws IllegalArgumentException before any change.
            case 0:
                SavedAudioState savedAudioState = (SavedAudioState) arg;
                Preconditions.checkNotNull(savedAudioState, StringDecoders.decode(new byte[]{}, new byte[]{}));
                AudioDeviceSlot activeSlot = savedAudioState.activeSlot;
                AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot) target;
                if (!Preconditions.areEqual(activeSlot, audioDeviceSlot) || savedAudioState.resolveProfile().tuningMode != (Status) callback) {
                    throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                ZaldeNex currentProfile = savedAudioState.resolveProfile();
                ZaldeNex updatedProfile = (ZaldeNex) ((Function1) source).invoke(currentProfile);
                ((StateStore2) sink).getClass();
                ZaldeNex stampWithDate = StateStore2.stampWithDate(updatedProfile);
                Map profiles = savedAudioState.profiles;
                Preconditions.checkNotNull(profiles, "<this>");
                Map updatedProfiles;
                // An empty map becomes an immutable single-entry map; otherwise the entries are
                // copied into a LinkedHashMap, so the caller's map is untouched and order is kept,
                // e.g. {A: p1, B: p2} with target B gives {A: p1, B: stamped}.
                if (profiles.isEmpty()) {
                    updatedProfiles = Collections.singletonMap(audioDeviceSlot, stampWithDate);
                    Preconditions.checkExpressionValue(updatedProfiles, "singletonMap(...)");
                } else {
                    AbstractMap copiedProfiles = new LinkedHashMap<>(profiles);
                    copiedProfiles.put(audioDeviceSlot, stampWithDate);
                    updatedProfiles = copiedProfiles;
                }
                return SavedAudioState.of(activeSlot, updatedProfiles);

            case 1:
                float floatValue = ((Number) ((MutableValue) target).getValue()).floatValue();

                AnimatableFloat animatableFloat = (AnimatableFloat) callback;
                animatableFloat.setValue(floatValue);
                // Masking with 4294967295L keeps the low 32 bits, which are then reinterpreted as
                // float bits, e.g. a packed value whose low half is 0x3F800000 yields 1.0f.
                float intBitsToFloat = Float.intBitsToFloat((int) (((Offset) arg).packedValue & 4294967295L));
                ((AnimatableFloat) sink).setValue(intBitsToFloat);
                Function1 function1 = (Function1) source;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // The vibration comes before the copy, so feedback is given even if a listener
                // later throws.
                MathUtils.vibrateOnce((Vibrator) sink);
                CompressorParams copyWith = CompressorParams.copy((CompressorParams) target, booleanValue, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 253);
                ((Function1) source).invoke(copyWith);
                Function1 function12 = (Function1) callback;
                if (function12 != null) {
                    function12.invoke(copyWith);
                }
                return unit;
            // Publishes the controller's refresh flag to levelState. Only when that flag is on
            // does it enable the service's pixel overlay while busyState is true, and keep the
            // controller alive if source was true.
            case 3:
                ActivityResult activityResult = (ActivityResult) arg;
                Preconditions.checkNotNull(activityResult, StringDecoders.decode(new byte[]{}, new byte[]{}));
                PlaybackController controller = (PlaybackController) target;
                boolean refreshRouteFlag = controller.refreshRouteFlag();
                Boolean boxedFlag = Boolean.valueOf(refreshRouteFlag);
                StateHolder5 stateHolder5 = controller.levelState;
                stateHolder5.getClass();
                stateHolder5.updateState(null, boxedFlag);
                if (refreshRouteFlag) {
                    MutableValue stateFlow = controller.busyState;
                    if (((Boolean) stateFlow.getValue()).booleanValue()) {
                        BgSyncService bgSyncService = controller.syncService;
                        if (bgSyncService != null) {
                            bgSyncService.overlayEnabled = true;
                            bgSyncService.updatePixelOverlay();
                        }
                    }
                }
                MutableValue stateFlow2 = (MutableValue) source;
                // source is read here before it is reset to FALSE below, so the keep-alive
                // decision sees the value from before this result.
                if (refreshRouteFlag && ((Boolean) stateFlow2.getValue()).booleanValue()) {
                    controller.setKeepAlive(true);
                }
                stateFlow2.setValue(Boolean.FALSE);
                Context context = (Context) callback;
                CodeTable currentCopy = (CodeTable) sink;
                // Duration 0 is Toast.LENGTH_SHORT; the message comes from sink, chosen by the
                // same flag.
                if (refreshRouteFlag) {
                    Toast.makeText(context, currentCopy.refreshEnabledMessage, 0).show();
                } else {
                    Toast.makeText(context, currentCopy.refreshDisabledMessage, 0).show();
                }
                return unit;
            case 4:
                // Divides the offset's low half by the low half of target's packed size, scales by
                // 3 and subtracts 0.5 before rounding, e.g. 50 in 100 gives 1.0, index 1, and 150
                // in 100 gives index 4.
                int roundToInt = UiHelpers.roundToInt(Float.intBitsToFloat((int) (((Offset) arg).packedValue & 4294967295L)) / ((int) (((FlowScope) target).packedSize & 4294967295L)) * 3.0f - 0.5f);
                UiHelpers2.setSelectedIndex((AnimationSpec) callback, (MutableValue) sink, (MutableValue) source, roundToInt);
                return unit;
            // Launches the loader for the new value on target's scope every time. It calls
            // ProcessLauncher.start with callback as Context only when the new value is true while
            // source holds false.
            case 5:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                AsyncLoader saveToUri = new AsyncLoader((SaveSlotStore) sink, booleanValue2, null);
                CoroutineBuilders.launch((ContextProvider) target, null, saveToUri, 3);
                if (booleanValue2 && !((Boolean) ((MutableValue) source).getValue()).booleanValue()) {
                    ProcessLauncher.start((Context) callback);
                }
                return unit;
            // The predefined vibration is used only on API 29 and above with a vibrator present;
            // the config copy carrying the new boolean is built either way.
            case 6:
                boolean booleanValue3 = ((Boolean) arg).booleanValue();
                if (Build.VERSION.SDK_INT >= 29) {
                    Vibrator vibrator = (Vibrator) target;
                    if (vibrator != null) {
                        vibrator.vibrate(ApiHelper.createPredefinedVibration());
                    }
                }
                // The two listeners are read from their holders at call time, so the functions
                // current in sink and then source each receive this same copy.
                PostEqConfig copy = PostEqConfig.copy((PostEqConfig) ((MutableValue)callback).getValue(), false, null, null, booleanValue3, null, null, null, 119);
                ((Function1) ((MutableValue)sink).getValue()).invoke(copy);
                ((Function1) ((MutableValue)source).getValue()).invoke(copy);
                return unit;
            case 7:
                Offset offset = (Offset) arg;
                StateValue2 stateValue2 = (MutableValue) target;
                int intValue = ((Number) stateValue2.getValue()).intValue();
                AnimationSpec animationSpec = (AnimationSpec) callback;
                animationSpec.setValue(intValue);
                // Unlike case 1, this takes the high 32 bits of the packed value: the shift moves
                // them down and the int cast drops the rest.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                ((AnimatableFloat) sink).setValue(intBitsToFloat2);
                int intValue2 = ((Number) stateValue2.getValue()).intValue();
                ((AnimationSpec) source).setValue(intValue2);
                return unit;
            default:
                // All four captured fields must be maps here; they fill four of the copy's
                // arguments in the order target, callback, sink, source.
                ZaldeNex profile = (ZaldeNex) arg;
                Preconditions.checkNotNull(profile, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(profile, null, null, null, 0.0f, 0.0f, (Map) target, (Map) callback, (Map) sink, (Map) source, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553471);
        }
    }
}
