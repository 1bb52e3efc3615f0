package app.ui;

/** A state that is on or off. */
public interface ToggleValue {
    boolean isOn();
}
