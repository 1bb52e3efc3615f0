package app.ui;

/** Moves and scales what is drawn next on a canvas state. */
public final class TransformOps {
    public final CanvasState state;

    public TransformOps(CanvasState state) {
        this.state = state;
    }

    public void translate(float dx, float dy) {
        state.canvas().translate(dx, dy);
    }

    /** Scales about {@code pivot} (packed float x, y). */
    public void scale(float sx, float sy, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        CanvasHandle canvas = state.canvas();
        canvas.translate(px, py);
        canvas.scale(sx, sy);
        canvas.translate(-px, -py);
    }
}
