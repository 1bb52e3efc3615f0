package app.ui;

/** Where a press (or the toast it shows) is in its life: idle, pressed, active, triggered, showing, hiding. */
public enum PressPhase {
    IDLE,
    PRESSED,
    ACTIVE,
    TRIGGERED,
    SHOWING,
    HIDING;

    /** Its name, where a caller reads it as the phase's text. */
    public final String text = name();
}
