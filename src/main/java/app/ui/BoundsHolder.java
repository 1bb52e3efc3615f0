/*
 * Tracks a labelled rectangle in observable state, so readers see each replacement made through
 * setRect. Each SizeProbe intrinsic query answers with one edge of the current rectangle. A second
 * state, bounds, starts out holding null and is kept apart from the rectangle.
 */
package app.ui;

public final class BoundsHolder implements SizeProbe {
    public final String label;
    public final BooleanState state;
    /** The placed position and size of the element this holder tracks (IndexedFunction kind 5 stores a PositionAndSize). */
    public final BooleanState bounds = FlexUtils.stateOf(null);

    public BoundsHolder(InsetsValues initialBounds, String label) {
        this.label = label;
        this.state = FlexUtils.stateOf(initialBounds);
    }

    public final void setRect(InsetsValues bounds) {
        state.setValue(bounds);
    }

    public final InsetsValues getRect() {
        return (InsetsValues) state.getValue();
    }

    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        // Each intrinsic query reads the rectangle at call time, so a later setRect changes the
        // answer; the density and direction arguments are not consulted.
        return getRect().bottom;
    }

    @Override
    public final int maxIntrinsicWidth(DensityConverter density) {
        return getRect().top;
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density, LayoutDirection2 direction) {
        return getRect().left;
    }

    @Override
    public final int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 direction) {
        return getRect().right;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BoundsHolder)) {
            return false;
        } else {
            return Checks.areEqual(getRect(), ((BoundsHolder) other).getRect());
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the label, which is final, so it stays the same when the rectangle
        // is replaced.
        return label.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        InsetsValues rect = getRect();
        return builder.append(label).append("(left=").append(rect.left).append(", top=").append(rect.top).append(", right=").append(rect.right).append(", bottom=").append(rect.bottom).append(')').toString();
    }
}
