package app.ui;

/** The test signal the tone generator plays (in {@link ToneGenerator}'s order), or none. */
public enum Selection {
    SINE,
    SQUARE,
    PULSE,
    SWEEP,
    CHIRP,
    NONE;

    /** Its name, where a caller reads it as the signal's label. */
    public final String data = name();
}
