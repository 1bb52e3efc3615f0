package app.ui;

/** The end of {@link #press}: the press was cancelled (the pointer left, or the gesture was taken). */
public final class CancelEvent implements InteractionEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
