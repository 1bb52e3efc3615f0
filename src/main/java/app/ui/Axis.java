package app.ui;

/** The axis a scrolling layout runs along. */
public enum Axis {
    Vertical,
    Horizontal
}
