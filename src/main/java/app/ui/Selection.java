package app.ui;

/** The test signal the tone generator plays (in {@link ToneGenerator}'s order), or none. */
public enum Selection {
    SINE("Sine"),
    SQUARE("Square"),
    PULSE("Pulse"),
    SWEEP("Sweep"),
    CHIRP("Chirp"),
    NONE("None");

    /** Its label. */
    public final String data;

    Selection(String data) {
        this.data = data;
    }
}
