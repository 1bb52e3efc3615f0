package app.ui;

/** Where a press (or the toast it shows) is in its life: idle, pressed, active, triggered, showing, hiding. */
public enum PressPhase {
    IDLE("Idle"),
    PRESSED("Pressed"),
    ACTIVE("Active"),
    TRIGGERED("Triggered"),
    SHOWING("Showing"),
    HIDING("Hiding");

    /** Its label. */
    public final String text;

    PressPhase(String text) {
        this.text = text;
    }
}
