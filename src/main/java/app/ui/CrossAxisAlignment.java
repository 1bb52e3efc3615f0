package app.ui;

/** Where a row's or column's child goes across the main axis, given the space it has there. */
public abstract class CrossAxisAlignment {
    public abstract int align(int space, LayoutDirection2 layoutDirection);
}
