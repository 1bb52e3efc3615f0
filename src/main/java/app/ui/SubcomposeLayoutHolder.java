/*
 * Ties a SubcomposeLayoutState to three SlotRef objects that point back at this holder with tags
 * 2, 0 and 1. layout stays null until something assigns it, and requireLayout throws
 * IllegalArgumentException while it is unset.
 */
package app.ui;

public final class SubcomposeLayoutHolder
{
    public ContentSpec layout;
    public final SlotRef activeSlot;
    public final SubcomposeLayoutState state;
    public final SlotRef reusableSlot;
    public final SlotRef preComposeSlot;
    
    public SubcomposeLayoutHolder(final SubcomposeLayoutState state) {
        this.state = state;
        this.activeSlot = new SlotRef(this, 2);
        this.reusableSlot = new SlotRef(this, 0);
        this.preComposeSlot = new SlotRef(this, 1);
    }

    public final ContentSpec requireLayout() {
        final ContentSpec layout = this.layout;
        if (layout != null) {
            return layout;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
