package app.ui;

/** The box of a range of text, in pixels (a selection's or magnifier's bounds). */
public class RangeBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RangeBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
