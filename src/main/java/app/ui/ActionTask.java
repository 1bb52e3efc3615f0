package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

public final class ActionTask implements ValueProvider4 {
    public final int kind;
    public final Object action;
    public final Object extraData;
    public final MutableValue stateHolder;
    public final Object target;

    public ActionTask(MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, AnimationSpec1D animationSpec1D) {
        this.kind = 7;
        this.stateHolder = mutableValue;
        this.target = mutableValue2;
        this.action = mutableValue3;
        this.extraData = animationSpec1D;
    }

    public ActionTask(Object obj, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, int i) {
        this.kind = i;
        this.action = obj;
        this.stateHolder = mutableValue;
        this.target = mutableValue2;
        this.extraData = mutableValue3;
    }

    public ActionTask(Object obj, Object obj2, MutableValue mutableValue, MutableValue mutableValue2, int i) {
        this.kind = i;
        this.action = obj;
        this.extraData = obj2;
        this.stateHolder = mutableValue;
        this.target = mutableValue2;
    }

    /** Kind 6: the top bar's sync switch; the navigator's route is stamped when syncing starts afresh. */
    public ActionTask(Object obj, MutableValue mutableValue, MutableValue mutableValue2, Navigator navigator, int i) {
        this.kind = i;
        this.action = obj;
        this.stateHolder = mutableValue;
        this.target = mutableValue2;
        this.extraData = navigator;
    }

    public ActionTask(Function1 intCallback2, ItemSpec itemSpec, Object obj, MutableValue mutableValue, int i) {
        this.kind = i;
        this.action = intCallback2;
        this.extraData = itemSpec;
        this.target = obj;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActionCoroutine actionCoroutine = new ActionCoroutine((ActionSubject) this.extraData, this.stateHolder, (MutableValue) this.target, null);
                CoroutineLauncher.launch((ContextProvider) this.action, null, actionCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                ValueProvider4 valueProvider4 = (ValueProvider4) this.action;
                if (valueProvider4 != null) {
                    valueProvider4.invoke();
                } else {
                    ProfileConfig profileConfigReset = ((ProfileConfig) this.stateHolder.getValue()).reset();
                    ((Function1) ((MutableValue) this.target).getValue()).invoke(profileConfigReset);
                    ((Function1) ((MutableValue) this.extraData).getValue()).invoke(profileConfigReset);
                }
                return Unit.INSTANCE;
            case 2:
                UiHelpers.vibrateBriefly((Vibrator) this.extraData);
                TwoArgFunction twoArgFunction = (TwoArgFunction) this.stateHolder.getValue();
                AppLabel effectInfo = (AppLabel) this.action;
                Object second = effectInfo.second;
                Object third = effectInfo.third;
                twoArgFunction.invoke(second, third);
                TwoArgFunction twoArgFunction2 = (TwoArgFunction) ((MutableValue) this.target).getValue();
                if (twoArgFunction2 != null) {
                    twoArgFunction2.invoke(second, third);
                }
                return Unit.INSTANCE;
            case 3:
                StateValue2 state = this.stateHolder;
                boolean enabled = ((EnvironmentalReverbConfig) state.getValue()).enabled;
                boolean autoFollow = ((EnvironmentalReverbConfig) state.getValue()).autoFollow;
                int targetSessionId = ((EnvironmentalReverbConfig) state.getValue()).targetSessionId;
                EnvironmentalReverbConfig environmentalReverbConfigCopy = EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.action, enabled, autoFollow, targetSessionId, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32760);
                ((Function1) ((MutableValue) this.target).getValue()).invoke(environmentalReverbConfigCopy);
                ((Function1) ((MutableValue) this.extraData).getValue()).invoke(environmentalReverbConfigCopy);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.action).invoke(0);
                ItemSpec itemSpec = (ItemSpec) this.extraData;
                int version = itemSpec.version;
                ((AnimationSpec1D) this.target).setIntValue(version);
                this.stateHolder.setValue(itemSpec);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.action).invoke(0);
                int selectedVersion = ((ItemSpec) this.extraData).version;
                this.stateHolder.setValue(null);
                Integer selectedValue = selectedVersion;
                ((Function1) this.target).invoke(selectedValue);
                return Unit.INSTANCE;
            case 6:
                boolean z = !((Boolean) this.stateHolder.getValue()).booleanValue() && ((SyncAction) ((MutableValue) this.target).getValue()) == null;
                ((PlaybackController) this.action).toggleSync();
                if (z) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Navigator navigator = (Navigator) this.extraData;
                    long next = navigator.init() + 1L;
                    navigator.setRoute(currentTimeMillis < next ? next : currentTimeMillis);
                }
                return Unit.INSTANCE;
            case 7:
                SnapshotFactory.animation(this.stateHolder, (MutableValue) this.target, (MutableValue) this.action, (AnimationSpec1D) this.extraData, 0);
                return Unit.INSTANCE;
            case 8:
                OrbitConfig orbitConfigCopy = OrbitConfig.copy((OrbitConfig) this.stateHolder.getValue(), false, 0.0f, 0.0f, (OrbitAnchor) this.action, 7);
                ((Function1) ((MutableValue) this.target).getValue()).invoke(orbitConfigCopy);
                ((Function1) ((MutableValue) this.extraData).getValue()).invoke(orbitConfigCopy);
                return Unit.INSTANCE;
            default:
                float fraction = ((Number) ((StateValue2) this.action).getValue()).floatValue();
                AnimatableFloat animatableFloat = (AnimatableFloat) this.extraData;
                ComposeSectionsKt.setFraction(fraction, animatableFloat);
                Function1 function1 = (Function1) this.stateHolder.getValue();
                // Adds (current value, 0) packed as an offset.
                long offsetSum = Offset.plus(((Offset) ((MutableValue) this.target).getValue()).packedValue,
                        (long) Float.floatToRawIntBits(animatableFloat.getFloatValue()) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                function1.invoke(new Offset(offsetSum));
                return Boolean.TRUE;
        }
    }
}
