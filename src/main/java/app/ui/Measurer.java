package app.ui;

public interface Measurer {
    int measure(int size, int space, LayoutSide direction);
}
