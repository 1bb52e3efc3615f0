package app.ui;

public interface LazyItemProvider {
    int getCount();

    int getIndex();

    Object getItemId(int i);

    Object getKey();

    int getLineCount();

    int getSize();

    int getPosition();

    long getOffset(int i);

    boolean isVisible();

    void moveItem(int i, int i2, int i3);

    void release();
}
