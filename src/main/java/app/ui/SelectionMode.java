/*
 * Three constants, None, Selection and Cursor, with ordinals 0 to 2 in that order.
 */
package app.ui;

public enum SelectionMode {
    None,
    Selection,
    Cursor,
}
