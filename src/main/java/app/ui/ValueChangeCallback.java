/*
 * Float or semantics callback with two construction forms. The four-argument form keeps an int
 * config and two states and, by variant, either turns a slider float into a selected index
 * (variant 0) or fills a PromptSink with progress semantics and a click action (any other
 * variant). The three-argument setter form keeps a kind and two states; for each kind it reads the
 * current config from one state, builds a copy with one field replaced by the converted input, and
 * passes it to the callback held in the other state. invoke picks the form from setterForm.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.MutableIntValue;
import app.ui.ClosedFloatRange;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ValueChangeCallback implements Function1 {
    public final MutableValue $callback$delegate;
    public final MutableIntValue $config;
    public final MutableValue $value$delegate;
    /**
     * Selects the branch of the four-argument form; the setter form stores -1 here.
     */
    public final int variant;

    // The second ValueChangeCallback (piece .2): kind, the state holding the callback, the value it copies.
    public int kind;
    public MutableValue stateRef;
    public MutableValue valueRef;
    /**
     * True only when built by the three-argument constructor; invoke then routes to invokeSetter.
     */
    private boolean setterForm;


    /**
     * Builds the non-setter form; setterForm stays false and kind and the two refs stay unset.
     */
    public ValueChangeCallback(MutableIntValue animationSpec, MutableValue mutableValue, MutableValue mutableValue2, int i) {
        this.variant = i;
        this.$config = animationSpec;
        this.$value$delegate = mutableValue;
        this.$callback$delegate = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Setter-form objects never reach the variant switch, since their variant of -1 means
        // nothing there.
        if (this.setterForm) return invokeSetter(obj);
        boolean z = false;
        MutableValue mutableValue = this.$callback$delegate;
        MutableValue mutableValue2 = this.$value$delegate;
        MutableIntValue animationSpec = this.$config;
        int i = this.variant;
        switch (i) {
            case 0:
                float floatValue = (Float) obj;
                // Rejects NaN and both infinities, since those fail this bound; any finite float
                // passes and is rounded, e.g. 2.6 becomes index 3, and the call returns true,
                // otherwise false with nothing changed.
                if (Math.abs(floatValue) <= Float.MAX_VALUE) {
                    UiHelpers2.setSelectedIndex(animationSpec, mutableValue2, mutableValue, UiHelpers.roundToInt(floatValue));
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Any non-zero variant treats the argument as a semantics receiver and returns
                // Unit.
                PromptSink promptSink = (PromptSink) obj;
                Preconditions.check(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.setText(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Progress info uses the config's current oO() value, the range 0 to 2, and 1 as
                // its last argument.
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(animationSpec.oO(), new ClosedFloatRange(0.0f, 2.0f), 1);
                SemanticsKey semanticsKey = SemanticsProperties.ProgressBarRangeInfo;
                AudioNode audioNode = EffectApplier.handlers[1];
                semanticsKey.set(promptSink, rangeInfo);
                // The click action wraps a variant-0 callback over the same config and states, so
                // it routes through the rounding and setSelectedIndex path above.
                ValueChangeCallback valueChangeCallback = new ValueChangeCallback(animationSpec, mutableValue2, mutableValue, 0);
                promptSink.addAction(EventType.CLICK, new AccessibilityAction(null, valueChangeCallback));
                return Unit.INSTANCE;
        }
    }

    public ValueChangeCallback(MutableValue mutableState, MutableValue mutableState2, int kind) {
        // The first form's final fields must be assigned here too; they get -1 and nulls, and only
        // kind, stateRef and valueRef carry meaning.
        this.variant = -1;
        this.$config = null;
        this.$value$delegate = null;
        this.$callback$delegate = null;
        this.setterForm = true;
        this.kind = kind;
        this.stateRef = mutableState;
        this.valueRef = mutableState2;
    }

    /** The second class R8 named so (its piece ValueChangeCallback.2): by kind, a dialog's effect or a slider's setter of one field. */
    private Object invokeSetter(Object obj) {
        // In every kind but 0 and 12 the argument is a Float, stateRef holds the Function1
        // callback and valueRef holds the current config that is copied.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Frame) obj, AlarmState.toDecodedString(new byte[]{}, new byte[]{}));
                // Kind 0 reads a Boolean from valueRef: true passes a StateAction2 over valueRef
                // with 1 to the callback, false passes null.
                boolean enabled = ((Boolean) this.valueRef.getValue()).booleanValue();
                MutableValue mutableState = this.valueRef;
                int actionKind = 1;
                ((Function1) this.stateRef.getValue()).invoke(enabled ? new StateAction2(mutableState, actionKind) : null);
                // Unlike the other kinds, kind 0 returns a DualRunnable over stateRef rather than
                // Unit.
                return new DualRunnable(this.stateRef, 0);
            case 1:
                ((Function1) this.stateRef.getValue()).invoke(ScrollFlags.copy((ScrollFlags) this.valueRef.getValue(), false, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, 0, false, 0, 507));
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.stateRef.getValue()).invoke(ScrollFlags.copy((ScrollFlags) this.valueRef.getValue(), false, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, 0, 495));
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.stateRef.getValue()).invoke(ScrollFlags.copy((ScrollFlags) this.valueRef.getValue(), false, false, 0, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, 447));
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.stateRef.getValue()).invoke(ScrollFlags.copy((ScrollFlags) this.valueRef.getValue(), false, false, 0, false, 0, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), 255));
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -2049, 3));
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -4097, 3));
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -262145, 3));
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -1048577, 3));
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue() * 10.0f) / 10.0f, 0.0f, 0.0f, false, null, 0, 0, -134217729, 3));
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, UiHelpers.roundToInt(((Float) obj).floatValue() * 10.0f) / 10.0f, 0.0f, false, null, 0, 0, -268435457, 3));
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, UiHelpers.roundToInt(((Float) obj).floatValue() * 10.0f) / 10.0f, false, null, 0, 0, -536870913, 3));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 swaps the roles: stateRef holds the ProfileConfig and valueRef the
                // callback, and the argument is a List placed at value index 31, matching
                // Integer.MAX_VALUE whose only clear bit is 31.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, AlarmState.toDecodedString(new byte[]{}, new byte[]{}));
                ((Function1) this.valueRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.stateRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, list, 0, 0, Integer.MAX_VALUE, 3));
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, UiHelpers.roundToInt(((Float) obj).floatValue()), -1, 1));
                return Unit.INSTANCE;
            // Kinds 14 to 19 follow the same pattern at lower and middle slots, e.g. -9 clears bit
            // 3 for the value at index 3.
            case 14:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, UiHelpers.roundToInt(((Float) obj).floatValue()), 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -9, 3));
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, UiHelpers.roundToInt(((Float) obj).floatValue()), null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -17, 3));
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, UiHelpers.roundToInt(((Float) obj).floatValue()), 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -65, 3));
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, UiHelpers.roundToInt(((Float) obj).floatValue()), 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -129, 3));
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -65537, 3));
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.stateRef.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.valueRef.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, UiHelpers.roundToInt(((Float) obj).floatValue()), false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -16385, 3));
                return Unit.INSTANCE;
            // Kinds 20 to 29 copy EnvironmentalReverbConfig with one slot changed; the last
            // constant has one clear bit among its low 15 at that slot's index, e.g. 32735 clears
            // bit 5 for the value at index 5. Kinds 20, 26 and 27 store the rounded float unscaled
            // and unclamped.
            case 20:
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, UiHelpers.roundToInt(((Float) obj).floatValue()), (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32735));
                return Unit.INSTANCE;
            case 21:
                // Level kinds scale by 100, round, narrow to short and clamp; here -45.5 becomes
                // -4550, kept within -9000 to 0. Kinds 22, 23 and 25 use upper bounds of 1000,
                // 2000 and 0.
                short roomLevel = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 100.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, MathUtils.coerceInShort(roomLevel, (short) -9000, (short) 0), (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32759));
                return Unit.INSTANCE;
            case 22:
                short reflectionsLevel = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 100.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, MathUtils.coerceInShort(reflectionsLevel, (short) -9000, (short) 1000), 0, (short) 0, 0, (short) 0, (short) 0, 32639));
                return Unit.INSTANCE;
            case 23:
                short reverbLevel = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 100.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, MathUtils.coerceInShort(reverbLevel, (short) -9000, (short) 2000), 0, (short) 0, (short) 0, 32255));
                return Unit.INSTANCE;
            case 24:
                // Scaled by 1000 and clamped to 100 through 2000, so 0.83 becomes 830 and 0.05
                // becomes 100.
                short decayHfRatio = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 1000.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, MathUtils.coerceInShort(decayHfRatio, (short) 100, (short) 2000), (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32703));
                return Unit.INSTANCE;
            case 25:
                short roomHfLevel = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 100.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, MathUtils.coerceInShort(roomHfLevel, (short) -9000, (short) 0), 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32751));
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, UiHelpers.roundToInt(((Float) obj).floatValue()), (short) 0, 0, (short) 0, (short) 0, 32511));
                return Unit.INSTANCE;
            case 27:
                float floatValue = ((Float) obj).floatValue();
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, UiHelpers.roundToInt(floatValue), (short) 0, (short) 0, 31743));
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch scale by 10 and clamp to 0 through 1000, so 55.3
                // becomes 553; any kind past 28 lands in the default branch.
                short diffusion = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 10.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, MathUtils.coerceInShort(diffusion, (short) 0, (short) 1000), (short) 0, 30719));
                return Unit.INSTANCE;
            default:
                // Same scaling and range as kind 28, written to the slot the constant 28671 leaves
                // clear, bit 12.
                short density = (short) UiHelpers.roundToInt(((Float) obj).floatValue() * 10.0f);
                ((Function1) this.stateRef.getValue()).invoke(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.valueRef.getValue(), false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, MathUtils.coerceInShort(density, (short) 0, (short) 1000), 28671));
                return Unit.INSTANCE;
        }
    }
}
