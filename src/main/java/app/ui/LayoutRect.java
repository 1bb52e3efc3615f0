package app.ui;

/** A rectangle in pixels, to bring into view. */
public final class LayoutRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
