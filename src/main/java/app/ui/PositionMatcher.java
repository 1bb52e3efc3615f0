package app.ui;

/**
 * Records the range that contains the target position; reports true once
 * a range ends at or before the target.
 */
public final class PositionMatcher implements DonationFilter {
    public final int target;
    public int matchStart = -1;
    public int matchEnd = -1;

    public PositionMatcher(int target) {
        this.target = target;
    }

    @Override
    public boolean isAcceptable(CharSequence renderer, int layoutHeight, int dirtyRegion, CodepointTable style) {
        if (target < layoutHeight || target >= dirtyRegion) {
            if (target < dirtyRegion) {
                return false;
            }
            return true;
        }
        matchStart = layoutHeight;
        matchEnd = dirtyRegion;
        return false;
    }

    @Override
    public Object resolve() {
        return this;
    }
}
