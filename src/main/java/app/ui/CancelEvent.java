package app.ui;

/** The end of {@link #press}: the press was cancelled (the pointer left, or the gesture was taken). */
public final class CancelEvent extends RemoveItemEvent implements InteractionEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        super(press);
        this.press = press;
    }
}
