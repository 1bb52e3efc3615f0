package app.ui;

/** The direction a list, a scroll or a drag runs in. */
public enum Orientation {
    Vertical,
    Horizontal
}
