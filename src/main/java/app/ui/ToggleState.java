package app.ui;

public enum ToggleState {
    On,
    Off,
    Indeterminate;
}
