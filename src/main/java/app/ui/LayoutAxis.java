package app.ui;

public enum LayoutAxis {
    Vertical,
    Horizontal,
    Both
}
