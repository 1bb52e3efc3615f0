package app.ui;

/**
 * What a pointer gesture's lambdas ({@link PointerInputLambda}) share: whether a tap was consumed,
 * the tap callback, and what is dragged with where the drag started.
 */
public final class PointerState {
    public boolean consumed;
    public Object onTap;
    public DragSource dragSource;
    public float startX;
    public float startY;

    public PointerState() {
    }
}
