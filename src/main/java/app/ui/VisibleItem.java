package app.ui;

/** An item of a lazy layout that is on screen (see {@link LineItem}). */
public class VisibleItem extends LineItem {
    public VisibleItem(int index, int offset, int size) {
        super(index, offset, size);
    }
}
