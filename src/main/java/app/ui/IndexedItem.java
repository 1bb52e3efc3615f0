package app.ui;

/** An item of a lazy layout with its index. */
public interface IndexedItem {
}
