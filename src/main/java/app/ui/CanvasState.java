package app.ui;

/**
 * The canvas of a draw pass with its size and the transform applied to it: a view of a draw
 * context ({@link StartupManager}: its canvas, its size and its draw transform in {@code store}).
 */
public class CanvasState {
    public final StartupManager context;
    /** The draw transform of the context (a {@link TransformOps} over its {@code store}). */
    public final Object transform;

    public CanvasState(StartupManager context) {
        this.context = context;
        this.transform = new TransformOps((TaggedHolder) context.store);
    }

    public final CanvasHandle canvas() {
        return context.getCanvas();
    }

    /** The size before a transform changes it, to be restored after. */
    public final long captureSize() {
        return context.getSize();
    }

    public final void setSize(long size) {
        context.setSessionTimeout(size);
    }
}
