/*
 * Focus state of a text field, splitting the unfocused state by whether the field has content.
 */
package app.ui;

public enum TextFieldFocus {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
