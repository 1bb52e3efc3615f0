package app.ui;

/**
 * A layout node's placement state as its parent's layout pass resets it (Compose's
 * {@code MeasurePassDelegate}; TaskDispatcher kind 17): the place order of this pass and of the last,
 * and how the parent used the node. {@link #layoutState} is the node's layout delegate.
 */
public final class PlacementDelegate {
    public final LayoutState layoutState;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousOrder = Integer.MAX_VALUE;
    public ParentUsage usage = ParentUsage.NotUsed;

    public PlacementDelegate(LayoutState layoutState) {
        this.layoutState = layoutState;
    }
}
