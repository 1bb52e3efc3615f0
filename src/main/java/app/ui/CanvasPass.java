package app.ui;

/** The draw scope that draw nodes of text draw in (a {@link Animator} over the node's canvas). */
public abstract class CanvasPass extends Animator {
    protected CanvasPass(Counter canvasDrawScope, PaintScope scope) {
        super(canvasDrawScope, scope);
    }
}
