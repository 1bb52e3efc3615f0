package app.ui;

/** A horizontal alignment: where a child of {@code size} goes within {@code space}. */
public interface Measurer {
    int measure(int size, int space, LayoutDirection2 direction);

    default int align(int size, int space, LayoutDirection2 direction) {
        return measure(size, space, direction);
    }
}
