package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

/** Recomposes ItemPicker.PickerBody with the arguments it last had. */
public final class PickerLambda implements TwoArgFunction {
    public final List items;
    public final ListMeasure currentState;
    public final Function1 onSelect;
    public final Identity targetItem;
    public final boolean isVisible;
    public final Function1 visibilityState;
    public final int changed;

    public PickerLambda(List items, ListMeasure currentState, Function1 onSelect, Identity targetItem, boolean isVisible, Function1 visibilityState, int changed) {
        this.items = items;
        this.currentState = currentState;
        this.onSelect = onSelect;
        this.targetItem = targetItem;
        this.isVisible = isVisible;
        this.visibilityState = visibilityState;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ItemPicker.PickerBody(this.items, this.currentState, this.onSelect, this.targetItem, this.isVisible, this.visibilityState, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
