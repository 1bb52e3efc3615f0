package app.ui;

/** A press at {@link #pressPosition} (packed offset), emitted to an interaction source. */
public class PressEvent implements InteractionEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
