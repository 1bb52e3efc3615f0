package app.ui;

/** What a draw scope draws into: the canvas state and the size of the area drawn. */
public abstract class DrawingContext {
    public CanvasState state;

    /** The size drawn in, as packed float width and height. */
    public abstract long size();
}
