package app.ui;

/** The states a text field's label animates between (Material's {@code InputPhase}). */
public enum InputFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
