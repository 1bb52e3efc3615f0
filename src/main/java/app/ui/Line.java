package app.ui;

/** A measured item of a lazy line layout: its index, its size (packed ints, width high) and where its content goes. */
public final class Line {
    public final int index;
    public final long size;
    public final IntPair placeable;
    /** The item's position in the layout, packed ints (x high). */
    public long offset;

    public Line(int index, long size, IntPair placeable, long offset) {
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
