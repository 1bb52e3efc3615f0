package app.ui;

/** Makes the measured line at an index of a lazy grid. */
public interface LazyItemFactory {
    Line createItem(int index, long mainAxisSize, int crossAxisOffset, int crossAxisSize, int highlight);
}
