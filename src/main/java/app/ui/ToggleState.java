package app.ui;

public enum ToggleState {
    On,
    Off,
    Indeterminate;

    /** Whether the toggle is on. */
    public final boolean active = ordinal() == 0;
}
