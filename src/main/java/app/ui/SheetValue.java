package app.ui;

/** The positions a bottom sheet rests at. */
public enum SheetValue implements DragValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
