package app.ui;

/** A choice among three options. */
public enum ThreeWayChoice {
    FIRST,
    SECOND,
    THIRD
}
