package app.ui;

import java.util.LinkedHashSet;

public final class SelectionSet {

    public final AnimatableFloat mutableFloat = new AnimatableFloat(-1.0f);

    public final LinkedHashSet items = new LinkedHashSet();

    public final CountHolder itemCountState = new CountHolder(0);

    public final void setSelected(Object item, boolean selected) {
        Checks.checkNotNull(item, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (selected ? this.items.add(item) : this.items.remove(item)) {
            this.itemCountState.setValue(this.items.size());
        }
    }
}
