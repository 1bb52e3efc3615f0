package app.ui;

/**
 * A stop of a sheet's drag (the values its anchored drag state rests at) under the name the sheet's
 * dismiss action reads them by; the values are {@link SheetValue}'s, which implements this.
 */
public interface DragValue {
    SheetValue Hidden = SheetValue.Hidden;
    SheetValue Expanded = SheetValue.Expanded;
    SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;
}
