package app.ui;

/** A rectangle of floats (Compose's {@code Rect}) as a layout's bounds are given. */
public class LayoutBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutBounds(float left, float top, float right, float bottom) {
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

    /** Whether it covers no area. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
