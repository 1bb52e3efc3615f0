package app.ui;

/** The canvas of a draw pass with its size and the transform applied to it. */
public class CanvasState {
    public CanvasHandle canvas;
    public long size;
    public Object transform;

    public CanvasState(CanvasHandle canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new TransformOps(this);
    }

    public final CanvasHandle canvas() {
        return canvas;
    }

    /** The size before a transform changes it, to be restored after. */
    public final long captureSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
