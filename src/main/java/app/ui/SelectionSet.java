/*
 * Keeps an insertion-ordered set of selected items and copies its size into a count state;
 * register is simply setSelected.
 */
package app.ui;

import java.util.LinkedHashSet;

public final class SelectionSet extends PulseState {

    public final AnimatableFloat mutableFloat = new AnimatableFloat(-1.0f);

    /** {@link #mutableFloat} (the selection pulse's progress, -1 when idle) under the names its tickers and painters use. */
    public final AnimatableFloat progress = this.mutableFloat;
    public final AnimatableFloat state = this.mutableFloat;

    public final LinkedHashSet items = new LinkedHashSet();

    public final CountHolder itemCountState = new CountHolder(0);

    public final void setSelected(Object item, boolean selected) {
        Checks.checkNotNull(item, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The count is written only when add or remove actually changed the set. Selecting an item
        // twice leaves the count at 1, and deselecting an absent item writes nothing.
        if (selected ? this.items.add(item) : this.items.remove(item)) {
            this.itemCountState.setValue(this.items.size());
        }
    }

    @Override
    public final void register(Object key, boolean wanted) {
        setSelected(key, wanted);
    }
}
