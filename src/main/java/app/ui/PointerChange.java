package app.ui;

/**
 * The change of one pointer in a pointer event (Compose's {@code PointerInputChange}): its id, where
 * it is in the receiving node (packed floats, x high) and whether it is down, now and before;
 * a handler that acts on it {@link #consume}s it so the nodes after it leave it alone.
 */
public final class PointerChange extends PointerChangeBase {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed) {
        super(position, previousPosition);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        consumed = true;
    }

    /** {@link #consume} under the short name a drag handler calls it by (RangeSliderDrawer). */
    @Override
    public void o() {
        consume();
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Whether the pointer went down in this event. */
    public boolean changedToDown() {
        return !consumed && pressed && !previousPressed;
    }

    /** Whether the pointer went up in this event. */
    public boolean changedToUp() {
        return !consumed && !pressed && previousPressed;
    }

    /** How far the pointer moved since the last event (packed floats). */
    public long positionChange() {
        return Offset.minus(position, previousPosition);
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", position=" + Offset.toStringImpl(position) + ", pressed=" + pressed + ")";
    }
}
