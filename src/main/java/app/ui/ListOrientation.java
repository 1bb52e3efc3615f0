package app.ui;

/** The direction a list lays its items out in. */
public enum ListOrientation {
    Vertical,
    Horizontal
}
