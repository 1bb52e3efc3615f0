package app.ui;

/** Which handle of a text selection: the cursor of an empty selection, or one of its two ends. */
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
