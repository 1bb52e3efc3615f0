package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The item picker's two small actions (ItemPicker.drawItems). Kind 0 gives the page indicator the
 * index it shows: the item under the dragged position once a drag has moved the selection, else the
 * selected index. Kind 1 is an item's click: it selects the item at {@link #index} and tells
 * {@link #onTrigger} (the picker's open flag setter) false, as the page indicator's click does
 * (ValuePairEmitter kind 2) and the item's accessibility action ({@link SelectionHandler} kind 2).
 */
public final class SelectItemAction implements ValueProvider4 {
    public final int kind;
    public final int index;
    public final MutableValue moved;
    public final AnimatedOffset position;
    public final Function1 onSelect;
    public final Function1 onTrigger;

    public SelectItemAction(int selectedIndex, MutableValue moved, AnimatedOffset position) {
        this.kind = 0;
        this.index = selectedIndex;
        this.moved = moved;
        this.position = position;
        this.onSelect = null;
        this.onTrigger = null;
    }

    public SelectItemAction(int index, Function1 onSelect, Function1 onTrigger) {
        this.kind = 1;
        this.index = index;
        this.onSelect = onSelect;
        this.onTrigger = onTrigger;
        this.moved = null;
        this.position = null;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(this.moved.getValue())) {
                return Math.round(this.position.getValue());
            }
            return this.index;
        }
        Integer item = this.index;
        this.onSelect.invoke(item);
        this.onTrigger.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
