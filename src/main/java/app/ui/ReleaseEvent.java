package app.ui;

/** The end of {@link #press}: the pointer went up inside the component. */
public final class ReleaseEvent implements InteractionEvent {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
