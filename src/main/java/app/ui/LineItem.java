package app.ui;

/** A line of a lazy layout that is on screen: its index, offset and size along the main axis. */
public class LineItem {
    public final int index;
    public final int offset;
    public final int size;

    public LineItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
