package app.ui;

/**
 * A measured item of a lazy line layout: its index, its size (packed ints, width high) and where its content goes.
 * As a grid line's item it is a {@link FlexItem} too (its main-axis size, row and column).
 */
public final class Line extends FlexItem {
    public final int index;
    public final long size;
    public final IntPair placeable;
    /** The item's position in the layout, packed ints (x high). */
    public long offset;

    public Line(int index, long size, IntPair placeable, long offset, int mainAxisSize) {
        super(mainAxisSize);
        this.index = index;
        this.size = size;
        this.placeable = placeable;
        this.offset = offset;
    }

    /** Places the item's content at its offset. */
    public void place(Placeable scope) {
        Placeable.placeWithOffset(scope, placeable, offset);
    }
}
