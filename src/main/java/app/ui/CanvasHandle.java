package app.ui;

/** A canvas that can be saved, clipped and restored. */
public interface CanvasHandle {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    /** Clips {@code canvas} to {@code rect} (intersect). */
    static void clip(CanvasHandle canvas, ClipRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
