package app.ui;

/**
 * The easter eggs of the about page, each revealed by pressing it {@link #maxTaps} times: its id,
 * the number of presses it takes ({@link #pressCount}, the same) and the toast it shows. The first
 * is the one whose strokes light up while pressed ({@link #ACTIVE}).
 */
public enum PressState {
    TAP(1, 7),
    LONG_PRESS(2, 3),
    SHAKE(3, 5);

    public static final PressState ACTIVE = TAP;

    public final int pressId;
    public final int maxTaps;
    public final int pressCount;
    /** The toast shown when the egg is found (a hidden string of the build). */
    public final String message;

    PressState(int pressId, int maxTaps) {
        this.pressId = pressId;
        this.maxTaps = maxTaps;
        this.pressCount = maxTaps;
        this.message = StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
