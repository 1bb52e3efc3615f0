package app.ui;

/** The end of {@link #press}: the pointer went up inside the component. */
public final class ReleaseEvent extends RemoveItemEvent implements InteractionEvent {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        super(press);
        this.press = press;
    }
}
