/*
 * A lazy-list modifier node that measures its child with unchanged constraints, offers itself as a
 * modifier-local value, and answers whether beyond-bounds layout can extend in a given direction
 * code. Direction codes 1, 2, 5 and 6 map to a fixed forward or backward answer, while 3 and 4
 * follow the current layout direction. canScrollBeyondBounds first filters codes by list
 * orientation, then uses isForward to test either the last index or the offset.
 */
package app.ui;

public final class LazyListBeyondBoundsModifier extends DelegatingBase implements ModifierLocalReader, LayoutModifier {
    public static final ModifierKey DEFAULT_KEY = new ModifierKey();
    public GridMetrics itemProvider;
    public ListOrientation orientation;
    public RequestQueue state;

    @Override
    public final ValueBox getDefaultValue() {
        LocalKey localKey = ModifierLocalDefaults.INSTANCE;
        ModifierLocalValue modifierLocalValue = new ModifierLocalValue(localKey);
        modifierLocalValue.holder.setValue(this);
        return modifierLocalValue;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, IntAccessor intAccessor, long constraints) {
        // The child is measured with the same constraints and reported at exactly its own width
        // and height.
        IntPair intPair = intAccessor.measure(constraints);
        int width = intPair.width;
        int height = intPair.height;
        return contentFactory2.create(width, height, AlignmentDefaults.DEFAULT, new LayoutCallback(intPair, 8));
    }

    public final boolean isForward(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        // For code 3, forward is true when the layout direction's ordinal is 1; code 4 is the
        // mirror case, forward when the ordinal is 0.
        if (direction == 3) {
            int ordinal = CompositeKeyHash.lookup(this).direction.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            throw new UnexpectedBranchException();
        }
        if (direction != 4) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        int ordinal2 = CompositeKeyHash.lookup(this).direction.ordinal();
        if (ordinal2 == 0) {
            return true;
        }
        if (ordinal2 == 1) {
            return false;
        }
        throw new UnexpectedBranchException();
    }

    public final boolean canScrollBeyondBounds(IndexedItem indexedItem, int direction) {
        // Codes 5 and 6 fail on horizontal lists, codes 3 and 4 fail on vertical lists, and codes
        // 1 and 2 pass for both.
        if (direction == 5 || direction == 6) {
            if (this.orientation == ListOrientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == ListOrientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Forward needs an item after the current index: with a count of 10, index 8 returns true
        // and index 9 returns false. Backward only needs a positive offset.
        return isForward(direction) ? indexedItem.index < this.itemProvider.getCount() - 1 : indexedItem.offset > 0;
    }
}
