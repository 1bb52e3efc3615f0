package app.ui;

/**
 * What a draw scope draws into (Compose's {@code DrawContext}): the canvas (handed out as the
 * "session callback"), the size of the area (the "session timeout"), the transform {@link #store}
 * and the graphics layer being recorded, if any ({@link #factory}).
 */
public class DrawContext {
    public GraphicsLayer canvas;
    /** The size of the area drawn in, packed floats (width high). */
    public long size;
    /** The transform the drawing code applies to the canvas (its insets, scales and clips). */
    public Object store;
    /** The graphics layer being recorded into, or null. */
    public Object factory;

    public DrawContext(GraphicsLayer canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public GraphicsLayer getSessionCallback() {
        return canvas;
    }

    /** The canvas drawn on ({@link #getGraphicsLayer()}). */
    public CanvasHandle canvas() {
        return getGraphicsLayer();
    }

    public GraphicsLayer getGraphicsLayer() {
        return canvas;
    }

    public GraphicsLayer currentLayer() {
        return canvas;
    }

    public long getSessionTimeout() {
        return size;
    }

    public void setSessionTimeout(long size) {
        this.size = size;
    }
}
