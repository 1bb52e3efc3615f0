package app.ui;

/** A rectangle in pixels, to bring into view: Compose's {@code Rect}, as {@link LayoutBounds}. */
public final class LayoutRect extends LayoutBounds {
    public LayoutRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
