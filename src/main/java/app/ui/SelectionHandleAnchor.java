package app.ui;

/** Where a selection handle hangs from its position (left of it, centred on it or right of it). */
public enum SelectionHandleAnchor {
    Left,
    Middle,
    Right
}
