package app.ui;

/** The main axis of a row-like or column-like layout ({@code LayoutOrientation}). */
public enum AxisOrientation {
    Horizontal,
    Vertical
}
