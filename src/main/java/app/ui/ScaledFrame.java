package app.ui;

/** Where a dialog grows from: its origin and how far the window's edges lie from it, scaled (packed offsets). */
public final class ScaledFrame {
    public final long origin;
    public final long scaledX;
    public final long scaledY;

    public ScaledFrame(long origin, long scaledX, long scaledY) {
        this.origin = origin;
        this.scaledX = scaledX;
        this.scaledY = scaledY;
    }
}
