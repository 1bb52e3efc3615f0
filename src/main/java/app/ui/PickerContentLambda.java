package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

/** Recomposes ItemPicker.PickerContent with the arguments it last had. */
public final class PickerContentLambda implements TwoArgFunction {
    public final boolean isPickerOpen;
    public final List items;
    public final ListMeasure currentState;
    public final boolean showFiltered;
    public final Function1 onLongPress;
    public final Function1 onSelect;
    public final ChainedElement entries;
    public final SlotContent mascotSpeaks;
    public final SlotContent transitionState;
    public final int changed;

    public PickerContentLambda(boolean isPickerOpen, List items, ListMeasure currentState, boolean showFiltered, Function1 onLongPress, Function1 onSelect, ChainedElement entries, SlotContent mascotSpeaks, SlotContent transitionState, int changed) {
        this.isPickerOpen = isPickerOpen;
        this.items = items;
        this.currentState = currentState;
        this.showFiltered = showFiltered;
        this.onLongPress = onLongPress;
        this.onSelect = onSelect;
        this.entries = entries;
        this.mascotSpeaks = mascotSpeaks;
        this.transitionState = transitionState;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ItemPicker.PickerContent(this.isPickerOpen, this.items, this.currentState, this.showFiltered, this.onLongPress, this.onSelect, this.entries, this.mascotSpeaks, this.transitionState, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
