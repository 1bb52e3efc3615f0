package app.ui;

/** An item of a line of a flowing layout (a grid line's measured item): its size along the line, and where it was put. */
public class FlexItem {
    public final int size;
    /** Its offset along the main axis and across it, its row and column, once positioned. */
    public int mainAxisOffset;
    public int crossAxisOffset;
    public int row = -1;
    public int column = -1;
    public int layoutWidth;
    public int layoutHeight;

    public FlexItem(int size) {
        this.size = size;
    }

    /** Positions the item in its line (Compose's {@code LazyGridMeasuredItem.position}). */
    public final void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.row = row;
        this.column = column;
    }
}
