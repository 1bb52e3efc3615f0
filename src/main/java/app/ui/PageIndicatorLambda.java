package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;

/** Recomposes {@link ItemPicker#PageIndicator} in its restart group (kind 1). */
public final class PageIndicatorLambda implements TwoArgFunction {
    public final List items;
    public final int selectedIndex;
    public final ValueProvider4 onSelect;
    public final Function1 onLongPress;
    public final int changed;
    public final int kind;

    public PageIndicatorLambda(List items, int selectedIndex, ValueProvider4 onSelect, Function1 onLongPress, int changed, int kind) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ItemPicker.PageIndicator(this.items, this.selectedIndex, this.onSelect, this.onLongPress, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
