package app.ui;

import kotlin.Unit;

/** Recomposes {@link UiHelpers3#ChoiceSelector}. */
public final class ChoiceSelectorRestart extends LambdaBase implements TwoArgFunction {
    public final boolean debugInsets;
    public final float contentPadding;
    public final ValueMode textStyleMode;
    public final float boxHeightPx;
    public final ActionHandler onDismiss;
    public final ValueHandler onValueChange;
    public final ValueHandler onPrimaryChange;
    public final ValueHandler onSecondaryChange;
    public final ActionHandler onSubmit;
    public final NoOpModifier modifier;
    public final int changed;

    public ChoiceSelectorRestart(boolean debugInsets, float contentPadding, ValueMode textStyleMode, float boxHeightPx, ActionHandler onDismiss, ValueHandler onValueChange, ValueHandler onPrimaryChange, ValueHandler onSecondaryChange, ActionHandler onSubmit, NoOpModifier modifier, int changed) {
        super(2);
        this.debugInsets = debugInsets;
        this.contentPadding = contentPadding;
        this.textStyleMode = textStyleMode;
        this.boxHeightPx = boxHeightPx;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onPrimaryChange = onPrimaryChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        UiHelpers3.ChoiceSelector(debugInsets, contentPadding, textStyleMode, boxHeightPx, onDismiss, onValueChange, onPrimaryChange, onSecondaryChange, onSubmit, modifier, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
