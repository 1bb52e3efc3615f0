package app.ui;

import java.util.List;

import kotlin.Unit;

/** Recomposes ItemPicker.PickerRow with the arguments it last had. */
public final class PickerRowLambda implements TwoArgFunction {
    public final boolean isPickerOpen;
    public final List items;
    public final ListMeasure currentState;
    public final Identity targetItem;
    public final boolean isVisible;
    public final ValueProvider4 shown;
    public final float offsetDp;
    public final SlotContent hide;
    public final int changed;

    public PickerRowLambda(boolean isPickerOpen, List items, ListMeasure currentState, Identity targetItem, boolean isVisible, ValueProvider4 shown, float offsetDp, SlotContent hide, int changed) {
        this.isPickerOpen = isPickerOpen;
        this.items = items;
        this.currentState = currentState;
        this.targetItem = targetItem;
        this.isVisible = isVisible;
        this.shown = shown;
        this.offsetDp = offsetDp;
        this.hide = hide;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ItemPicker.PickerRow(this.isPickerOpen, this.items, this.currentState, this.targetItem, this.isVisible, this.shown, this.offsetDp, this.hide, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
