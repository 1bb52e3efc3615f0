package app.ui;

/** An item of a line of a flowing layout: its size along the line. */
public final class FlexItem {
    public final int size;

    public FlexItem(int size) {
        this.size = size;
    }
}
