package app.ui;

/**
 * The scope a draw modifier draws in: a draw scope over the node's canvas that can also draw the
 * node's own content ({@link #drawContent}) between what it draws behind and in front.
 */
public abstract class Animator extends EditScope implements PaintScope {
    /** The canvas draw scope drawing goes through (under the names its readers use). */
    public final Counter owner;
    public final Counter context;
    public final Counter counter;
    public final Counter drawScope;
    public final Counter canvasScope;
    public final Counter drawContext;
    /** The draw parameters (size, canvas) of the canvas scope. */
    public final Counter drawParams;
    public final PaintScope scope;

    protected Animator(Counter canvasDrawScope, PaintScope scope) {
        this.owner = canvasDrawScope;
        this.context = canvasDrawScope;
        this.counter = canvasDrawScope;
        this.drawScope = canvasDrawScope;
        this.canvasScope = canvasDrawScope;
        this.drawContext = canvasDrawScope;
        this.drawParams = canvasDrawScope;
        this.scope = scope;
    }

    /** Draws the content of the node this scope belongs to. */
    public abstract void drawContent();

    public final float toPx(float dp) {
        return dpToPx(dp);
    }

    public final void begin() {
        drawContent();
    }

    public final void end() {
        drawContent();
    }

    public final void run() {
        drawContent();
    }

    public final void reset() {
        drawContent();
    }

    /** {@link #drawContent} under the name a cached draw's content block (MultiFunction kind 0) calls it by. */
    @Override
    public final void apply() {
        drawContent();
    }
}
