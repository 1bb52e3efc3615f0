package app.ui;

/** A rounded rectangle added to a path: its bounds in pixels. */
public final class RoundRectShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RoundRectShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
