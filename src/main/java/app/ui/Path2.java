package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** A path to draw or clip with, on an {@link android.graphics.Path}. */
public class Path2 implements GraphicsPath, ShapeHolder {
    public final Path path;
    /** {@link #path} under the name Compose's AndroidPath gives it (the outline reads it). */
    public final Path platformPath;
    /** Scratch matrix for transforming the path, made on first use. */
    public Matrix matrix;
    private RectF rect;

    public Path2(Path path) {
        this.path = path;
        this.platformPath = path;
    }

    public Path2() {
        this(new Path());
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    public void close() {
        path.close();
    }

    public void reset() {
        path.reset();
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    /** Adds a rounded rectangle, each corner with its own radii. */
    public void addRoundRect(RoundRect r) {
        if (rect == null) {
            rect = new RectF();
        }
        rect.set(r.left, r.top, r.right, r.bottom);
        float[] radii = {
                RoundRect.x(r.radii), RoundRect.y(r.radii), RoundRect.x(r.topRight), RoundRect.y(r.topRight),
                RoundRect.x(r.bottomRight), RoundRect.y(r.bottomRight), RoundRect.x(r.bottomLeft), RoundRect.y(r.bottomLeft)};
        path.addRoundRect(rect, radii, Path.Direction.CCW);
    }

    public void addRect(float left, float top, float right, float bottom) {
        if (rect == null) {
            rect = new RectF();
        }
        rect.set(left, top, right, bottom);
        path.addRect(rect, Path.Direction.CCW);
    }

    /** Fills {@code into} with the rounded rectangle. */
    public static void populate(Path2 into, RoundRect roundRect) {
        into.addRoundRect(roundRect);
    }

    public static void copyInto(Path2 from, Path2 into) {
        into.path.set(from.path);
    }
}
