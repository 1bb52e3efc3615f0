package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The band chips' row content (EqualizerPanel2's lazy row): one item per parametric band, each its card
 * ({@link PagerContent}: the {@code selectedIndex}th selected, a tap selecting through {@code onSelect},
 * its remove button removing through {@code onRemove}, tinted with the accent {@code color}).
 */
public final class BandSelectCallback implements Function1 {
    public final List bands;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final StateValue2 color;

    public BandSelectCallback(List bands, int selectedIndex, Function1 onSelect, Function1 onRemove, StateValue2 color) {
        this.bands = bands;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ScopedContainer) scope).addEntry(this.bands.size(), null, null,
                new ContentSlot(-1802413745, new PagerContent(this.bands, this.selectedIndex, this.onSelect, this.onRemove, this.color), true));
        return Unit.INSTANCE;
    }
}
