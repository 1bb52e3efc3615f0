package app.ui;

public interface LazyItemProvider {
    int getCount();

    int getIndex();

    long getItemId(int i);

    Object getKey();

    int getLineCount();

    int getSize();

    int getPosition();

    long getOffset(int i);

    boolean isVisible();

    void moveItem(int i, int i2, int i3);

    void release();

    // The measured item's other members, under the names the lazy list's measured item (MeasuredListItem) gives them
    // (Compose's LazyLayoutMeasuredItem: getParentData, span, lane, isVertical).

    Object getContentType(int index);

    int getItemCount();

    int getStartIndex();

    boolean isEmpty();
}
