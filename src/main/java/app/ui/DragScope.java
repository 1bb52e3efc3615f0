package app.ui;

/** What a drag gesture updates while the pointer moves: where it runs and what it changes. */
public final class DragScope {
    public final ContextProvider scope;
    public final MutableValue pending;
    public final DragPointerState pointerState;
    public final Object onDelta;

    public DragScope(ContextProvider scope, MutableValue pending, DragPointerState pointerState, Object onDelta) {
        this.scope = scope;
        this.pending = pending;
        this.pointerState = pointerState;
        this.onDelta = onDelta;
    }
}
