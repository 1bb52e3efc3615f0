package app.ui;

import java.util.List;

import kotlin.Unit;

/** Recomposes ItemPicker.PickerBody with the arguments it last had. */
public final class PickerLambda implements TwoArgFunction {
    public final List items;
    public final ListMeasure currentState;
    public final ValueCallback onSelect;
    public final Identity targetItem;
    public final boolean isVisible;
    public final ValueCallback visibilityState;
    public final int changed;

    public PickerLambda(List items, ListMeasure currentState, ValueCallback onSelect, Identity targetItem, boolean isVisible, ValueCallback visibilityState, int changed) {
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
