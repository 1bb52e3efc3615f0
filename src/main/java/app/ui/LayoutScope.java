package app.ui;

/** An area of a layout in pixels: its left, top, right and bottom edges. */
public class LayoutScope {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LayoutScope(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
