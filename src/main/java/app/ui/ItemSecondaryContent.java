package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The action card of an output device's row (ItemLayout): a row of the device's five actions as
 * buttons, each with its label (one of the app's hidden strings), enabled while the row is.
 * {@link #slot} is the device's saved-settings state, {@link #selected} whether it is the current
 * output, {@link #strings} the row's texts.
 */
public final class ItemSecondaryContent implements TripleFunction {
    public final boolean enabled;
    public final DeviceSlotState slot;
    public final boolean selected;
    public final ValueProvider4 leadingAction;
    public final AppState strings;
    public final ValueProvider4 trailingAction;
    public final ValueProvider4 primaryAction;
    public final ValueProvider4 secondaryAction;
    public final ValueProvider4 tertiaryAction;

    public ItemSecondaryContent(boolean enabled, DeviceSlotState slot, boolean selected, ValueProvider4 leadingAction, AppState strings,
            ValueProvider4 trailingAction, ValueProvider4 primaryAction, ValueProvider4 secondaryAction, ValueProvider4 tertiaryAction) {
        this.enabled = enabled;
        this.slot = slot;
        this.selected = selected;
        this.leadingAction = leadingAction;
        this.strings = strings;
        this.trailingAction = trailingAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ValueProvider4[] actions = {this.leadingAction, this.trailingAction, this.primaryAction, this.secondaryAction, this.tertiaryAction};
        ChainedElement rowModifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 12);
        RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(8), ChatHelper.CENTER_VERTICALLY, composer, 54);
        AudioAttributesFactory.layout(rowModifier, policy, (Function2) (rowComposer, rowChanged) -> {
            Composer c = (Composer) rowComposer;
            for (int i = 0; i < actions.length; i++) {
                ContentSlot label = Composables.composableLambda(2106247151 + i, new ButtonContent(21 + i, false), c);
                AudioAttributesFactory.Button(actions[i], new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), this.enabled,
                        Shapes.createDefaultCorner(8), null, null, null, null, label, c, 0, 0);
            }
            return Unit.INSTANCE;
        }, WeightModifier.INSTANCE, composer);
        return Unit.INSTANCE;
    }
}
