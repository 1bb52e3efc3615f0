package app.ui;

/** Where a selection handle hangs from its position ({@code SelectionHandleAnchor}). */
public enum AT {
    Left,
    Middle,
    Right
}
