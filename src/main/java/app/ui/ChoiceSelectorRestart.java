package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Recomposes {@link UiHelpers3#ChoiceSelector}. */
public final class ChoiceSelectorRestart extends LambdaBase implements TwoArgFunction {
    public final boolean debugInsets;
    public final float contentPadding;
    public final Selection textStyleMode;
    public final float boxHeightPx;
    public final ValueProvider4 onDismiss;
    public final Function1 onValueChange;
    public final Function1 onPrimaryChange;
    public final Function1 onSecondaryChange;
    public final ValueProvider4 onSubmit;
    public final NoOpModifier modifier;
    public final int changed;

    public ChoiceSelectorRestart(boolean debugInsets, float contentPadding, Selection textStyleMode, float boxHeightPx, ValueProvider4 onDismiss, Function1 onValueChange, Function1 onPrimaryChange, Function1 onSecondaryChange, ValueProvider4 onSubmit, NoOpModifier modifier, int changed) {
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
