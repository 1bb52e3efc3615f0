package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picker body's content inside its glass container (ItemPicker.PickerBody): the items as
 * {@link ItemPicker#drawItems} lays them out, kind 0 as the row of items, kind 1 as the page
 * indicator (the layout the plain container shows while the picker is visible).
 */
public final class ItemRowLambda implements TripleFunction {
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Function1 onTrigger;
    public final ScrollStates scrollState;
    public final MutableValue moved;
    public final AnimatedOffset position;
    public final FlowSource itemRegions;
    public final LabelStyle labelStyle;
    public final boolean compact;
    public final MutableValue startPosition;
    public final int kind;

    public ItemRowLambda(List items, int selectedIndex, Function1 onSelect, Function1 onTrigger, ScrollStates scrollState,
            MutableValue moved, AnimatedOffset position, FlowSource itemRegions, LabelStyle labelStyle, boolean compact,
            MutableValue startPosition, int kind) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onTrigger = onTrigger;
        this.scrollState = scrollState;
        this.moved = moved;
        this.position = position;
        this.itemRegions = itemRegions;
        this.labelStyle = labelStyle;
        this.compact = compact;
        this.startPosition = startPosition;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ItemPicker.drawItems(this.items, this.selectedIndex, this.onSelect, this.onTrigger, this.scrollState, this.moved,
                this.position, this.itemRegions, this.labelStyle, this.compact, this.startPosition, this.kind == 1, composer);
        return Unit.INSTANCE;
    }
}
