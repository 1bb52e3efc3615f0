package app.ui;

/**
 * The canvas a draw scope draws on (Compose's {@code Canvas}); {@link AndroidCanvas} draws on an
 * android canvas. {@link #begin}/{@link #end} save and restore it, {@link #clipTo} and the one-path
 * {@link #drawPath(Path2)} clip it, under the names the drawing code calls them by.
 */
public interface GraphicsLayer extends DrawSurface, CanvasHandle {
    void clipPath(Path2 path);

    void concat(float[] matrix);

    void disableNativeClip();

    void restore();

    void save();

    void drawImageRect(UiImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, UiPaint paint);

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawLine(long p1, long p2, UiPaint paint);

    void rotate(float degrees);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, UiPaint paint);

    void drawCircle(float radius, long center, UiPaint paint);

    void drawImage(UiImage image, UiPaint paint);

    void drawPath(Path2 path, UiPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, UiPaint paint);

    void saveLayer(UiRect bounds, UiPaint paint);

    void enableNativeClip();

    void drawRect(float left, float top, float right, float bottom, UiPaint paint);

    /** Saves the canvas state (matrix and clip). */
    default void begin() {
        save();
    }

    /** Restores the state saved by the matching {@link #begin}. */
    default void end() {
        restore();
    }

    /** Clips to a rectangle; {@code clipOp} 0 takes the difference, 1 the intersection. */
    default void clipTo(float left, float top, int right, int bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }

    /** Clips to {@code path}. */
    default void drawPath(Path2 path) {
        clipPath(path);
    }

    /** Clips to a rectangle; {@code clipOp} 0 takes the difference, 1 the intersection. */
    default void drawRect(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }

    /** {@link #translate} under the name the draw transform (TaggedHolder) calls it by. */
    default void moveTo(float dx, float dy) {
        translate(dx, dy);
    }

    /** {@link #clipRect} under the name the draw transform (TaggedHolder) calls it by. */
    default void addPathOp(float left, float top, float right, float bottom, int clipOp) {
        clipRect(left, top, right, bottom, clipOp);
    }

    /** {@link #save} under the other names the drawing code calls it by. */
    default void start() {
        save();
    }

    default void acquire() {
        save();
    }

    /** {@link #restore} under the other names the drawing code calls it by. */
    default void stop() {
        restore();
    }

    default void onEndChanges() {
        restore();
    }
}
