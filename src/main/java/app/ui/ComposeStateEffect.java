/*
 * Composable content lambda that, when its gate passes, remembers a DelayedAction built from an
 * index, an int config and six mutable states, then renders it through AudioAttributesFactory. The
 * remembered action is rebuilt only when a tracked input changes or the slot is still empty, so
 * other recompositions reuse the same instance.
 */
package app.ui;

import app.ui.MutableIntValue;
import kotlin.Unit;

public final class ComposeStateEffect implements TwoArgFunction {
    public final MutableIntValue $config;
    public final MutableValue $dragged$delegate;
    public final MutableValue $enabled$delegate;
    public final MutableValue $focused$delegate;
    public final MutableValue $hovered$delegate;
    public final int $index;
    public final MutableValue $pressed$delegate;
    public final MutableValue $selected$delegate;

    public ComposeStateEffect(int i, MutableIntValue animationSpec, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6) {
        this.$index = i;
        this.$config = animationSpec;
        this.$enabled$delegate = mutableValue;
        this.$selected$delegate = mutableValue2;
        this.$pressed$delegate = mutableValue3;
        this.$hovered$delegate = mutableValue4;
        this.$focused$delegate = mutableValue5;
        this.$dragged$delegate = mutableValue6;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the flags are exactly 2 and the composer allows
        // skipping; e.g. flags 2 with skipping on goes to skipToGroupEnd, while flags 0 or 3
        // always run.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            MutableValue mutableValue = this.$enabled$delegate;
            boolean readFlag = BandSetFactory.readFlag(mutableValue);
            MutableValue mutableValue2 = this.$selected$delegate;
            int i = this.$index;
            MutableIntValue animationSpec = this.$config;
            // Nothing is emitted unless the enabled flag reads true, the selected state is true,
            // or the config's oO() differs from this item's index.
            if (readFlag || ((Boolean) mutableValue2.getValue()).booleanValue() || animationSpec.oO() != i) {
                composer.startReplaceGroup(-1224400529);
                boolean changed = composer.Oo(animationSpec);
                boolean changed2 = composer.changed(mutableValue) | changed | composer.changed(mutableValue2) | composer.changed(this.$pressed$delegate);
                MutableValue mutableValue3 = this.$hovered$delegate;
                boolean changed3 = composer.changed(mutableValue3) | changed2;
                MutableValue mutableValue4 = this.$focused$delegate;
                boolean changed4 = changed3 | composer.changed(mutableValue4) | composer.changed(i);
                Object rememberedValue = composer.rememberedValue();
                // Composables.sharedInstance marks an empty remembered slot, so the first
                // composition always builds the action even when no input reports a change.
                if (changed4 || rememberedValue == Composables.sharedInstance) {
                    DelayedAction delayedAction = new DelayedAction(i, (AnimationSpec) this.$config, this.$dragged$delegate, this.$enabled$delegate, mutableValue2, this.$pressed$delegate, mutableValue3, mutableValue4);
                    composer.updateRememberedValue(delayedAction);
                    rememberedValue = delayedAction;
                }
                ValueProvider4 valueProvider4 = (ValueProvider4) rememberedValue;
                // Closes the replace group opened above; the render call follows outside it.
                composer.end(false);
                AudioAttributesFactory.render(valueProvider4, null, false, null, null, SpecDefaults.defaultSpec, composer, 196608, 30);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
