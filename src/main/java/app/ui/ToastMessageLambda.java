package app.ui;

import kotlin.Unit;

/** Recomposes ToastComposables.ToastMessage with the arguments it last had. */
public final class ToastMessageLambda implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final PressState pressState;
    public final NoOpModifier modifier;

    public ToastMessageLambda(int changed, int kind, PressState pressState, NoOpModifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.pressState = pressState;
        this.modifier = modifier;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ToastComposables.ToastMessage(this.pressState, this.modifier, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
