/*
 * Compose content lambda that renders labeled controls through UiHelpers.LabeledIcon, with type
 * selecting which ones. Type 0 draws two controls, for colors.height in 0–240 and colors.depth in
 * 80–400. Type 1 draws tilt in 0–10, type 2 pan in −24–12, type 3 gain in 0–192, and any other
 * type shift in 0–10. Every control gets three callbacks that are remembered in the composer: a
 * TextStyleUpdater over valueOne and valueTwo, a SliderDragEndAction over valueThree and valueTwo,
 * and a FormatterFunction. The first two are rebuilt only when their captured values change.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda6 implements TripleFunction {
    /**
     * Selects the switch branch; values outside 0–3 all take the default branch.
     */
    public final int type;
    /**
     * Chooses between the two label strings of each control.
     */
    public final boolean enabled;
    /**
     * Source of the current value shown by each control; only one field is read per control.
     */
    public final ProfileConfig colors;
    /**
     * valueOne, valueTwo and valueThree are captured by the remembered callbacks, and
     * composer.changed compares them to decide when those callbacks are rebuilt.
     */
    public final MutableValue valueOne;
    public final MutableValue valueTwo;
    public final MutableValue valueThree;

    public ContentLambda6(boolean enabled, ProfileConfig colors, MutableValue valueOne, MutableValue valueTwo, MutableValue valueThree, int type) {
        this.type = type;
        this.enabled = enabled;
        this.colors = colors;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj3) {
        ComposeScope4 composeContent = (ComposeScope4) obj;
        Composer composer2 = (Composer) composer;
        // The third argument is the bit set of changed flags that the caller passes in.
        int intValue = ((Number) obj3).intValue();

        // Sentinel that the composer returns for a slot that has never been filled.
        EmptyMarker emptyMarker = Composables.sharedInstance;
        MutableValue valueOne = this.valueOne;
        MutableValue valueTwo = this.valueTwo;
        MutableValue valueThree = this.valueThree;
        ProfileConfig colors = this.colors;
        boolean enabled = this.enabled;
        String value;
        float FloatingRangeStep;
        FloatRange clampedRange;
        ValueCallback subscriber;
        ValueProvider4 action;
        ValueCallback formatter;
        Object rememberedValue;
        boolean changed;

        // Every branch follows the same sequence: null check, skip test, label, value and range,
        // then the three remembered callbacks and the LabeledIcon call. Only the field, the range
        // and the integer tags differ.
        switch (this.type) {
            case 0:
                // The scope is only null checked; nothing else reads it.
                ArgumentChecks.requireNotNull(composeContent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping.
                // For example, 16 gives 16 & 17 = 16, so it may skip, while 17 or 0 always
                // recomposes. An early return here leaves no group open.
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The label depends only on enabled and is picked again on each composition.
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                FloatingRangeStep = colors.height;
                // A new range object is made each time, but its bounds are constant.
                clampedRange = new FloatRange(0.0f, 240.0f);
                composer2.startReplaceGroup(-1633490746);
                // The non-short-circuit | makes both changed calls run every time. Each call reads
                // and updates its own slot, so skipping the second would shift the slots that
                // later calls read.
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                // Rebuilt on first composition, when the slot holds the sentinel, or when either
                // input changed; otherwise the stored callback is reused.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 5);
                    // Stores the new callback in the current slot, so the next composition finds
                    // it through rememberedValue.
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                // Closes the replace group opened just above; each start in this method is paired
                // with an end before the LabeledIcon call.
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                // valueTwo appears in both key sets, so a change to it rebuilds both callbacks of
                // every control.
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 4);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                // No input is compared here, so the formatter is made once, when the slot is
                // empty, and then kept for as long as this slot lives.
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(15);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                // The trailing integers and the null and false arguments are passed as they are;
                // the border colour is read from the theme on each composition.
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);

                // Second control of type 0, built the same way over colors.depth, with its own
                // tags so its callbacks stay apart from the first control's.
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                FloatingRangeStep = colors.depth;
                // Unlike the other ranges, this one starts above zero.
                clampedRange = new FloatRange(80.0f, 400.0f);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 5);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(16);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);
                // Only type 0 emits two controls; every other branch emits one.
                break;
            case 1:
                ArgumentChecks.requireNotNull(composeContent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                // Type 1 shows colors.tilt.
                FloatingRangeStep = colors.tilt;
                clampedRange = new FloatRange(0.0f, 10.0f);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 7);
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(17);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);
                break;
            case 2:
                ArgumentChecks.requireNotNull(composeContent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                // Type 2 shows colors.pan, the only range that includes negative values.
                FloatingRangeStep = colors.pan;
                clampedRange = new FloatRange(-24.0f, 12.0f);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 8);
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 7);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(18);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);
                break;
            case 3:
                ArgumentChecks.requireNotNull(composeContent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                FloatingRangeStep = colors.gain;
                // Type 3 shows colors.gain.
                clampedRange = new FloatRange(0.0f, 192.0f);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    // The tags in this branch (18, 17 and 28) do not follow the run used by types
                    // 0–2.
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 18);
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 17);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(28);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);
                break;
            // Reached by any type other than 0–3, for example 4 or −1, and shows colors.shift.
            default:
                ArgumentChecks.requireNotNull(composeContent, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                value = enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                FloatingRangeStep = colors.shift;
                clampedRange = new FloatRange(0.0f, 10.0f);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueOne) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new TextStyleUpdater(valueOne, valueTwo, 19);
                    composer2.updateRememberedValue(rememberedValue);
                }
                subscriber = (ValueCallback) rememberedValue;
                composer2.end(false);
                composer2.startReplaceGroup(-1633490746);
                changed = composer2.changed(valueThree) | composer2.changed(valueTwo);
                rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SliderDragEndAction(valueThree, valueTwo, 18);
                    composer2.updateRememberedValue(rememberedValue);
                }
                action = (ValueProvider4) rememberedValue;
                rememberedValue = ComposerGroups.rememberedValueInGroup(1849434622, composer2, false);
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new FormatterFunction(29);
                    composer2.updateRememberedValue(rememberedValue);
                }
                formatter = (ValueCallback) rememberedValue;
                composer2.end(false);
                UiHelpers.LabeledIcon(value, FloatingRangeStep, clampedRange, subscriber, action, formatter, ThemeColors.getBorderColor(composer2), null, null, false, false, false, composer2, 196608, 0, 3968);
                break;
        }
        // Reached by every branch that did not skip; the lambda yields no value of its own.
        return Unit.INSTANCE;
    }
}
