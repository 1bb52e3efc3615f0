package app.ui;

/** A hover ended: names the {@link TouchKind} (hover enter) it ends (Compose's {@code HoverInteraction.Exit}). */
public final class HandleRelease extends RemoveEvent {
    public HandleRelease(TouchKind enter) {
        super(enter);
    }
}
