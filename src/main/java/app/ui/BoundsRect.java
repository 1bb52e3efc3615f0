package app.ui;

/**
 * A rounded rectangle's four corner radii, each packed as two floats (x high, y low), as the shape painters read
 * them: {@code left} = top-left, {@code top} = top-right, {@code right} = bottom-right, {@code bottom} = bottom-left.
 */
public class BoundsRect {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public BoundsRect(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = topLeft;
        this.top = topRight;
        this.right = bottomRight;
        this.bottom = bottomLeft;
    }
}
