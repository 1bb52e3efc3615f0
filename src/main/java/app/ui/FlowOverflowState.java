/*
 * Overflow state for a flow layout with no fields of its own. Its type is fixed to Clip with zero
 * thresholds, so hashCode is constant, all instances are equal and toString always prints the same
 * text. layoutOverflow turns the incoming constraints to horizontal orientation. For each non-null
 * indicator accessor, it derives an index from the main-axis size and pairs it with a second index
 * from the same accessor.
 */
package app.ui;

public final class FlowOverflowState {

    @Override
    public int hashCode() {
        int result = HashUtils.hashInt(0, OverflowMode.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any other FlowOverflowState is equal, because there is no state to compare.
        if (!(other instanceof FlowOverflowState)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowMode.Clip
                + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }

    public void layoutOverflow(
        IntAccessor firstIndicator,
        IntAccessor overflowIndicatorPlacer,
        long constraint
    ) {
        long c = UiHelpers2.swapConstraintsForOrientation(constraint, AxisOrientation.Horizontal);
        if (firstIndicator != null) {
            int compositeIndex = firstIndicator.convertIndexC(LayoutConstraints.getMainAxisSize(c));
            new PackedIntPair(PackedIntPair.pack(compositeIndex, firstIndicator.convertIndexB(compositeIndex)));
        }
        if (overflowIndicatorPlacer != null) {
            int compositeIndex = overflowIndicatorPlacer.convertIndexC(LayoutConstraints.getMainAxisSize(c));
            new PackedIntPair(PackedIntPair.pack(compositeIndex, overflowIndicatorPlacer.convertIndexB(compositeIndex)));
        }
    }
}
