package app.ui;

import java.util.LinkedHashMap;

/** The two-way map between ripple owners and the ripple views lent to them. */
public final class RippleRegistry {
    /** Owner to view. */
    public final LinkedHashMap entries = new LinkedHashMap();
    /** View to owner. */
    public final LinkedHashMap owners = new LinkedHashMap();
    /** The same maps under the names the modifier node reads. */
    public final LinkedHashMap viewsByKey = this.entries;
    public final LinkedHashMap keysByView = this.owners;

    public final void set(Object owner, RippleView view) {
        this.entries.put(owner, view);
        this.owners.put(view, owner);
    }

    public final RippleView get(Object owner) {
        return (RippleView) this.entries.get(owner);
    }

    public final Object ownerOf(RippleView view) {
        return this.owners.get(view);
    }

    public final void remove(Object owner) {
        Object view = this.entries.remove(owner);
        if (view != null) {
            this.owners.remove(view);
        }
    }
}
