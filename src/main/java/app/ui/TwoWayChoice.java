package app.ui;

/** A choice between two options. */
public enum TwoWayChoice {
    FIRST,
    SECOND
}
