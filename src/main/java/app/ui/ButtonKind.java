package app.ui;

/** The two looks of a text field: filled or outlined. */
public enum ButtonKind {
    Filled,
    Outlined
}
